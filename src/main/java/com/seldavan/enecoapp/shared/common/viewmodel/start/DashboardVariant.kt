/*
 * Chooses, for each kind of account, which Page the start screen opens on and which bottom tabs it
 * shows, in order. Each factory builds its tabs through the DashboardTab factories. In every
 * variant the first tab is built from the initial page, so that tab leads to the start page.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.util.StartNavigationHelper

data class DashboardVariant(
    val initialPage: StartViewModel.Page,
    val tabs: List<DashboardTab>
) {
    companion object {
        /**
         * Without a login there is only the fixed pricing self-service tab, and it is also the
         * start page.
         */
        fun notLoggedIn(): DashboardVariant {
            val page = StartViewModel.Page.FixedPricingSelfService
            return DashboardVariant(
                initialPage = page,
                tabs = listOf(DashboardTab.selfService(page))
            )
        }

        /**
         * This always yields four tabs, because exactly one of store and year check is added:
         * dashboard, usage, store or year check, then self-service.
         */
        fun default(data: ModelData?): DashboardVariant {
            val page = StartViewModel.Page.DefaultDashboard
            return DashboardVariant(
                initialPage = page,
                tabs = listOfNotNull(
                    DashboardTab.dashboard(page),
                    DashboardTab.usage(StartViewModel.Page.DefaultUsage()),
                    // The store tab is only shown when the year check tab is disabled
                    if (!appConfiguration.hasYearCheckTab) DashboardTab.store(StartViewModel.Page.Store) else null,
                    if (appConfiguration.hasYearCheckTab) DashboardTab.yearCheck(StartViewModel.Page.YearCheck) else null,
                    DashboardTab.selfService(StartViewModel.Page.FixedPricingSelfService)
                )
            )
        }

        /**
         * A fixed four-tab layout in which a prices tab comes second, and usage and self-service
         * point to the dynamic pricing pages.
         */
        fun dynamicPricing(): DashboardVariant {
            val page = StartViewModel.Page.DynamicPricingDashboard
            return DashboardVariant(
                initialPage = page,
                tabs = listOf(
                    DashboardTab.dashboard(page),
                    DashboardTab.prices(StartViewModel.Page.Prices()),
                    DashboardTab.usage(StartViewModel.Page.DynamicPricingUsage()),
                    DashboardTab.selfService(StartViewModel.Page.DynamicPricingSelfService)
                )
            )
        }

        fun exCustomer(data: ModelData): DashboardVariant {
            val page = StartViewModel.Page.ExCustomerDashboard
            return DashboardVariant(
                initialPage = page,
                tabs = buildList {
                    add(DashboardTab.dashboard(page))
                    // Former customers always get three tabs. The pricing flag only picks the
                    // pages behind usage and self-service; for example, a dynamic pricing customer
                    // gets DynamicPricingUsage and DynamicPricingSelfService.
                    if (data.isDynamicPricingCustomer) {
                        add(DashboardTab.usage(StartViewModel.Page.DynamicPricingUsage()))
                        add(DashboardTab.selfService(StartViewModel.Page.DynamicPricingSelfService))
                    } else {
                        add(DashboardTab.usage(StartViewModel.Page.DefaultUsage()))
                        add(DashboardTab.selfService(StartViewModel.Page.FixedPricingSelfService))
                    }
                }
            )
        }

        fun lorveZo(data: ModelData): DashboardVariant {
            // The prices tab depends on this helper, so the variant has two tabs when it returns
            // false and three when it returns true.
            val dynamicDashboard = StartNavigationHelper.showDynamicPricingDashboard(data)
            val page = StartViewModel.Page.LorveZoDashboard
            return DashboardVariant(
                initialPage = page,
                tabs = listOfNotNull(
                    DashboardTab.dashboard(page),
                    if (dynamicDashboard) DashboardTab.prices(StartViewModel.Page.Prices()) else null,
                    DashboardTab.selfService(StartViewModel.Page.LorveZoSelfService)
                )
            )
        }
    }
}
