/*
 * Describes one bottom navigation tab and offers one factory for each kind of tab. Each factory
 * fixes the localized label, the inactive icon, the Tab type and the UI test tag. The caller
 * chooses the Page the tab opens, so the same kind of tab can lead to different pages in different
 * dashboard variants.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.home
import com.seldavan.enecoapp.shared.common.localization.prices
import com.seldavan.enecoapp.shared.common.localization.arrange
import com.seldavan.enecoapp.shared.common.localization.products
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.yearcheck
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag

/**
 * As a data class, tabs are compared by value: two tabs with equal page, label, icon, type and tag
 * are equal.
 */
data class DashboardTab(
    val page: StartViewModel.Page,
    val body: String,
    val icon: Image,
    val type: StartViewModel.Tab,
    val testTag: String
) {
    companion object {
        /**
         * The label is resolved from Localization when the factory runs, so a tab keeps the text
         * returned at that moment rather than looking it up again later.
         */
        fun dashboard(page: StartViewModel.Page): DashboardTab = DashboardTab(
            page = page,
            body = Localization.tab_bar.item.home(),
            icon = Images.TAB_DASHBOARD_INACTIVE,
            type = StartViewModel.Tab.DASHBOARD,
            testTag = BottomNavigationTestTag.HOME_TEST_TAG.testTag
        )

        fun prices(page: StartViewModel.Page): DashboardTab = DashboardTab(
            page = page,
            body = Localization.tab_bar.item.prices(),
            icon = Images.TAB_PRICES_INACTIVE,
            type = StartViewModel.Tab.PRICES,
            testTag = BottomNavigationTestTag.PRICES_TEST_TAG.testTag
        )

        /**
         * Every DashboardVariant factory includes a tab from this factory, though each passes its
         * own self-service page.
         */
        fun selfService(page: StartViewModel.Page): DashboardTab = DashboardTab(
            page = page,
            body = Localization.tab_bar.item.arrange(),
            icon = Images.TAB_SELFSERVICE_INACTIVE,
            type = StartViewModel.Tab.SELF_SERVICE,
            testTag = BottomNavigationTestTag.SERVICE_TEST_TAG.testTag
        )

        /**
         * The store tab uses the sustainable icon and test tag, and its label comes from the
         * products entry.
         */
        fun store(page: StartViewModel.Page): DashboardTab = DashboardTab(
            page = page,
            body = Localization.tab_bar.item.products(),
            icon = Images.TAB_SUSTAINABLE_INACTIVE,
            type = StartViewModel.Tab.STORE,
            testTag = BottomNavigationTestTag.SUSTAINABLE_TEST_TAG.testTag
        )

        fun usage(page: StartViewModel.Page): DashboardTab = DashboardTab(
            page = page,
            body = Localization.tab_bar.item.usage(),
            icon = Images.TAB_USAGE_INACTIVE,
            type = StartViewModel.Tab.USAGE,
            testTag = BottomNavigationTestTag.USAGE_TEST_TAG.testTag
        )

        fun yearCheck(page: StartViewModel.Page): DashboardTab = DashboardTab(
            page = page,
            body = Localization.tab_bar.item.yearcheck(),
            icon = Images.TAB_YEARCHECK_INACTIVE,
            type = StartViewModel.Tab.YEARCHECK,
            testTag = BottomNavigationTestTag.YEARCHECK_TEST_TAG.testTag
        )
    }
}
