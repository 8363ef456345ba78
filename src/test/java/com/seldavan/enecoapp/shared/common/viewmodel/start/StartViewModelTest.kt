package com.seldavan.enecoapp.shared.common.viewmodel.start

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.login.LoginViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel.Page
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel.Tab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

/** J17: the main tab shell's tabs and selection, as StartActivity gets them from Koin. */
@RunWith(ManifestProvidersRunner::class)
class StartViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun startViewModel(tab: Tab): StartViewModel = MockSession.koin { parametersOf(tab) }

    private fun StartViewModel.Output.tabIds() = bottomNavigation.items.map { it.id }

    @Test
    fun mockCustomerGetsTheDefaultTabsAndDeepLinkedTab() {
        assertEquals(LoginViewModel.Action.HOME, MockSession.login())
        val vm = startViewModel(Tab.DASHBOARD)
        val out = MockSession.awaitFirst(vm.output) { true }
        assertEquals(Page.DefaultDashboard, out.initialPage)
        // the label has its store tab, so no year check tab
        assertEquals(
            listOf(Page.DefaultDashboard.name, Page.DefaultUsage().name, Page.Store.name, Page.FixedPricingSelfService.name),
            out.tabIds()
        )
        assertEquals(Page.DefaultDashboard.name, out.bottomNavigation.selectedItemId)

        // a deep link to a tab of the variant selects it; to a tab it lacks falls back to the initial page
        assertEquals(Page.DefaultUsage().name, MockSession.awaitFirst(startViewModel(Tab.USAGE).output) { true }.bottomNavigation.selectedItemId)
        assertEquals(Page.DefaultDashboard.name, MockSession.awaitFirst(startViewModel(Tab.PRICES).output) { true }.bottomNavigation.selectedItemId)

        // choosing a tab selects it and back goes to the initial page
        vm.openPage(Page.FixedPricingSelfService)
        MockSession.awaitFirst(vm.output) { it.bottomNavigation.selectedItemId == Page.FixedPricingSelfService.name }
        vm.emitEvent(out.onBackPressed, null)
        MockSession.awaitFirst(vm.output) { it.bottomNavigation.selectedItemId == Page.DefaultDashboard.name }
    }

    @Test
    fun withoutLoginOnlyTheSelfServiceTab() {
        val out = MockSession.awaitFirst(startViewModel(Tab.USAGE).output) { true }
        assertEquals(Page.FixedPricingSelfService, out.initialPage)
        assertEquals(listOf(Page.FixedPricingSelfService.name), out.tabIds())
    }
}
