/*
 * Defines the contract for the start screen's view model: the screen state it emits, the events
 * the UI sends back, the one-off actions it asks the host to perform, and the set of pages it can
 * show. A page can be turned into a string with its name and rebuilt from that string with
 * Page.getPage, so it can be stored as an id.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import org.koin.ext.getFullName

abstract class StartViewModel :
    AbstractViewModel<StartViewModel.Output, StartViewModel.Event, StartViewModel.Action>() {

    /**
     * initialPage and startPage are separate fields, so the page opened first can differ from the
     * page the screen treats as its start.
     */
    data class Output(
        val initialPage: Page,
        val startPage: Page,
        val bottomNavigation: BottomNavigationDefinition<Event>,
        val onBackPressed: Event
    )

    /**
     * Event.Action wraps an Action, so a bottom-navigation item or the back-press event can
     * trigger the same actions the view model emits itself.
     */
    sealed class Event : AbstractEvent() {
        data class OpenPage(val page: Page) : Event()
        data class SetPage(val page: Page) : Event()
        data class Action(val action: StartViewModel.Action) : Event()
    }

    sealed class Action {
        object OpenTeldaDorOnboarding : Action()
        /**
         * initialPage travels with page so the receiver of the action knows both the page to open
         * and the page the screen started from.
         */
        data class OpenPage(val page: Page, val initialPage: Page) : Action()
    }

    abstract fun openPage(page: Page)

    sealed class Page {
        object DefaultDashboard : Page()
        data class DefaultUsage(
            val type: UsageOverviewType? = null,
            val dateOfUsage: UsageDateTime? = null,
            val interval: Interval? = null,
            val showMonthOverview: Boolean = false
        ) : Page()

        object DynamicPricingDashboard : Page()
        data class DynamicPricingUsage(
            val type: UsageOverviewType? = null,
            val period: Period? = null
        ) : Page()

        data class Prices(
            val selectedProduct: ProductType? = null,
            val showTomorrowPrices: Boolean = false
        ) : Page()

        object DynamicPricingSelfService : Page()
        object FixedPricingSelfService : Page()
        object LorveZoSelfService : Page()
        object LorveZoDashboard : Page()
        object ExCustomerDashboard : Page()
        object Store : Page()
        object YearCheck : Page()

        // Computed from the runtime class of each instance, so every DefaultUsage instance shares
        // one name whatever its arguments.
        val name: String = this::class.getFullName()

        companion object {
            /**
             * The reverse of name, covering every Page subtype; an unknown id gives null.
             * Data-class pages come back with default arguments, so DefaultUsage(showMonthOverview
             * = true) rebuilds as DefaultUsage() and loses its arguments.
             */
            fun getPage(id: String): Page? {
                return when (id) {
                    DefaultDashboard::class.getFullName() -> DefaultDashboard
                    ExCustomerDashboard::class.getFullName() -> ExCustomerDashboard
                    DefaultUsage::class.getFullName() -> DefaultUsage()
                    Store::class.getFullName() -> Store
                    FixedPricingSelfService::class.getFullName() -> FixedPricingSelfService
                    YearCheck::class.getFullName() -> YearCheck
                    LorveZoDashboard::class.getFullName() -> LorveZoDashboard
                    LorveZoSelfService::class.getFullName() -> LorveZoSelfService
                    DynamicPricingDashboard::class.getFullName() -> DynamicPricingDashboard
                    DynamicPricingUsage::class.getFullName() -> DynamicPricingUsage()
                    DynamicPricingSelfService::class.getFullName() -> DynamicPricingSelfService
                    Prices::class.getFullName() -> Prices()
                    else -> null
                }
            }
        }
    }

    enum class Tab {
        DASHBOARD,
        USAGE,
        SELF_SERVICE,
        PRICES,
        STORE,
        YEARCHECK
    }

}
