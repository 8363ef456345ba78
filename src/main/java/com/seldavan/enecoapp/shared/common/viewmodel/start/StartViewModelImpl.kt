/*
 * Drives the start screen's bottom navigation by choosing a dashboard variant from the current
 * model data, keeping the selected page in a state flow, and mapping each state into an Output
 * with tabs, selection and back handling. Tab taps and openPage both become OpenPage events, which
 * handleEvent turns into a new selection and a navigation action. The variant is worked out again
 * from model data on every read, so tabs and initial page follow the latest data. Analytics
 * headers pair the selected page's screen name with the tapped item's.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start

import com.seldavan.enecoapp.shared.analytics.event.NavigateHeader
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.StartNavigationHelper
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.observeTeldaDorOnboardingState
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel.Event
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel.Page
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel.Tab
import com.seldavan.enecoapp.shared.core.experimentation.Features
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.experimentation.IsFeatureOnUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@Suppress("LongParameterList", "TooManyFunctions")
class StartViewModelImpl(
    private val model: AppModel,
    private val deeplinkTab: Tab?,
) : StartViewModel() {

    /**
     * Holds only the selected page; every change to it leads to a rebuilt Output.
     */
    data class State(
        val selectedPage: Page,
    )

    /**
     * Computed on each access and never cached, so the Output and the initial page sent with
     * actions always reflect the model data at that moment.
     */
    private val dashboardVariant: DashboardVariant
        get() = model.modelData.data.dashboardVariant()

    /**
     * The start selection is the deeplink tab's page only if the current variant has a tab of that
     * type. For example, a deeplink to a tab the variant lacks falls back to the variant's initial
     * page.
     */
    private val stateFlow = MutableStateFlow(
        State(
            selectedPage = deeplinkTab?.page() ?: dashboardVariant.initialPage
        )
    )

    /**
     * Both observers start as soon as the view model is built.
     */
    init {
        observeTeldaDorOnboardingState(model)
        observeExperiment()
    }

    /**
     * The order of checks sets priority. Not-logged-in is checked against the whole model, before
     * LorveZo, ex-customer and dynamic pricing. Null data skips all checks and yields the default
     * variant built from null.
     */
    private fun ModelData?.dashboardVariant(): DashboardVariant {
        if (this == null) {
            return DashboardVariant.default(this)
        }
        return when {
            StartNavigationHelper.showNotLoggedInDashboard(model) -> DashboardVariant.notLoggedIn()
            StartNavigationHelper.showLorveZoDashboard(this) -> DashboardVariant.lorveZo(this)
            StartNavigationHelper.showExCustomerDashboard(this) -> DashboardVariant.exCustomer(this)
            StartNavigationHelper.showDynamicPricingDashboard(this) -> DashboardVariant.dynamicPricing()
            else -> DashboardVariant.default(this)
        }
    }

    // Resolves the page of the dashboard tab matching this tab type, if the current variant has one.
    private fun Tab.page(): Page? = dashboardVariant.tabs.firstOrNull { it.type == this }?.page

    private fun observeExperiment() {
        // Resolved through Koin on first access, which happens inside the launched coroutine.
        val isFeatureOnUseCase by inject<IsFeatureOnUseCase>()

        viewModelScope.launch {
            // Collecting keeps the feature check running for the life of viewModelScope; its
            // values are not read here.
            isFeatureOnUseCase.execute(Features.MOBILE_ENERGY_TILE.feature).collect()
        }
    }

    /**
     * Maps each page to its analytics screen name. DefaultDashboard and ExCustomerDashboard both
     * report "home".
     */
    private fun Page.screenName(): String = when (this) {
        Page.DefaultDashboard -> "home"
        is Page.DefaultUsage -> "usage"
        Page.Store -> "seldavan_home"
        Page.FixedPricingSelfService -> Analytics.Screen.FIXED_PRICING_SELF_SERVICE.screenName
        Page.DynamicPricingDashboard -> Analytics.Screen.DYNAMIC_PRICING_HOME.screenName
        is Page.DynamicPricingUsage -> Analytics.Screen.DYNAMIC_PRICING_USAGE.screenName
        Page.DynamicPricingSelfService -> Analytics.Screen.DYNAMIC_PRICING_SELF_SERVICE.screenName
        is Page.Prices -> Analytics.Screen.DYNAMIC_PRICING_OVERVIEW.screenName
        Page.LorveZoDashboard -> Analytics.Screen.TRACK_AND_TRACE_HOME.screenName
        Page.LorveZoSelfService -> Analytics.Screen.TRACK_AND_TRACE_SELF_SERVICE.screenName
        Page.YearCheck -> "yearCheck"
        Page.ExCustomerDashboard -> "home"
    }

    /**
     * Item ids are page names, so selectedItemId marks the tab of selectedPage, and
     * buildOpenPageEvent turns an id back into a page. startPage re-resolves the deeplink against
     * the variant passed in, not against the stored selection.
     */
    private fun setupOutput(
        dashboardVariant: DashboardVariant,
        selectedPage: Page,
    ): Output {

        return Output(
            initialPage = dashboardVariant.initialPage,
            startPage = deeplinkTab?.page() ?: dashboardVariant.initialPage,
            bottomNavigation = BottomNavigationDefinition(
                items = dashboardVariant.tabs.map { tab ->
                    BottomNavigationDefinition.Item(
                        id = tab.page.name,
                        body = tab.body,
                        icon = tab.icon,
                        screenName = tab.page.screenName(),
                        testTag = tab.testTag,
                    )
                },
                selectedItemId = selectedPage.name,
                onItemSelected = { item -> buildOpenPageEvent(dashboardVariant, item) },
                analytics = BottomNavigationDefinition.Analytics(
                    onItemSelected = { item -> buildNavigateHeaderForItem(this, selectedPage, item) }
                )
            ),
            onBackPressed = Event.SetPage(dashboardVariant.initialPage)
        )
    }

    /**
     * A new Output is built on each state change; distinctUntilChanged drops any that equal the
     * previous one.
     */
    override val output: FlowAdapter<Output> = stateFlow
        .map { setupOutput(dashboardVariant, it.selectedPage) }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    /**
     * Uses the same event path as tab taps, so the selection and the navigation action stay in
     * step.
     */
    override fun openPage(page: Page) {
        emitEvent(Event.OpenPage(page), null)
    }

    /**
     * Action events pass straight through. OpenPage updates the selection and returns a navigation
     * action. SetPage, which back presses send with the initial page, only updates the selection
     * and returns null, so nothing navigates.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<StartViewModel.Action>? {
        return when (event) {
            is Event.Action -> ActionHandler.EventResult.Action(event.action)
            is Event.OpenPage -> {
                stateFlow.value = stateFlow.value.copy(selectedPage = event.page)
                ActionHandler.EventResult.Action(
                    StartViewModel.Action.OpenPage(
                        page = event.page,
                        initialPage = dashboardVariant.initialPage,
                    )
                )
            }

            is Event.SetPage -> {
                stateFlow.value = stateFlow.value.copy(selectedPage = event.page)
                null
            }
        }
    }

    companion object {
        internal fun buildOpenPageEvent(
            dashboardVariant: DashboardVariant,
            item: BottomNavigationDefinition.Item,
        ): Event {
            // An id that names no page opens the variant's initial page instead.
            return Event.OpenPage(Page.getPage(item.id) ?: dashboardVariant.initialPage)
        }

        private fun buildNavigateHeader(
            item: BottomNavigationDefinition.Item,
            selectedScreenName: String,
            newScreenName: String,
        ): NavigateHeader {
            // The origin is the page selected before the tap, and the goal is the tapped item's
            // screen name.
            return NavigateHeader(
                componentVariant = item.body,
                navigationGoal = newScreenName,
                navigationOrigin = selectedScreenName
            )
        }

        /**
         * Uses with(impl) because screenName is a private extension on the instance. newPage is
         * null when the item id names no page.
         */
        private fun buildNavigateHeaderForItem(
            impl: StartViewModelImpl,
            selectedPage: Page,
            item: BottomNavigationDefinition.Item,
        ): NavigateHeader? = with(impl) {
            val currentPage = selectedPage.screenName()
            val newPage = Page.getPage(item.id)?.screenName()

            ifNotNull(currentPage, newPage) { selectedScreenName, newScreenName ->
                buildNavigateHeader(item, selectedScreenName, newScreenName)
            }
        }
    }
}
