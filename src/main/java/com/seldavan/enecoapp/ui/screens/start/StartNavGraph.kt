/*
 * Builds the start flow's navigation host. The class stores the navigation controller, start
 * route, analytics use case, activity bridge, two managers and a long list of callbacks, and
 * Content passes them unchanged to the buildNavGraph extension inside a NavHost. buildNavGraph
 * registers a destination for each of several NavigationRoutes routes through
 * defaultStartComposable. Each destination either builds a screen object and calls render, or
 * calls a content composable directly. Several callbacks go into screen slots whose parameter
 * names differ from their own, so the wiring below, not the names, decides which action a tap
 * triggers. The class keeps no state beyond its constructor values.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonManager
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import java.util.Date

/**
 * Defines StartFlow navigation graph.
 */
class StartNavGraph(
    private val navController: NavHostController,
    private val startDestination: String,
    private val sendEventUseCase: SendEventUseCase,
    private val activityBridge: ActivityBridge,
    private val onHomeAction: () -> Unit,
    private val onExCustomerAction: () -> Unit,
    private val onExCustomerSecondaryAction: () -> Unit,
    private val onExCustomerTertiaryAction: () -> Unit,
    private val onUsageAction: () -> Unit,
    private val onUsageSelected: (String) -> Unit,
    private val onStoreAction: () -> Unit,
    private val onStoreSecondaryAction: () -> Unit,
    private val onYearCheckAction: () -> Unit,
    private val onYearCheckSelected: (String) -> Unit,
    private val onLorveZoAction: () -> Unit,
    private val floatingActionButtonManager: FloatingActionButtonManager,
    private val onSelfServiceAction: () -> Unit,
    private val onSelfServiceSecondaryAction: () -> Unit,
    private val onSelfServiceTertiaryAction: () -> Unit,
    private val scaffoldStateManager: ScaffoldStateManager,
    private val onDynamicPricingAction: (String, String?) -> Unit,
    private val onDynamicPricingSelected: (String, String?) -> Unit,
    private val onDynamicPricingUsageAction: () -> Unit,
    private val onDynamicPricingUsageSelected: () -> Unit,
    private val onDynamicPricingSelfServiceAction: () -> Unit,
    private val onFixedPricingSelfServiceAction: () -> Unit,
    private val onTeldeLixOverviewAction: () -> Unit,
    private val onTeldeLixOverviewSelected: (String?, String?) -> Unit,
    private val onTeldeLixOverviewContent: (String?, Date?, String?) -> Unit,
    private val onTeldeLixOverviewDetail: (Date?) -> Unit,
    private val onTeldeLixOverviewSummary: (Date?) -> Unit,
    private val onTeldeLixOverviewClose: () -> Unit,
    private val onTeldeLixOverviewBack: () -> Unit
) {

    // Reads only the constructor's private vals, so swapping a callback means building a new
    // StartNavGraph rather than mutating this one.
    @Composable
    fun Content() {
        // NavHost builds its graph from the lambda below and opens at startDestination, so that
        // string has to equal one of the routes the lambda registers.
        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            // Each constructor value is relayed by name without change; buildNavGraph declares no
            // defaults, so a parameter added there but left out of this call fails to compile.
            buildNavGraph(
                // Pass use case and bridge to screen factories
                sendEventUseCase = sendEventUseCase,
                activityBridge = activityBridge,
                onHomeAction = onHomeAction,
                onExCustomerAction = onExCustomerAction,
                onExCustomerSecondaryAction = onExCustomerSecondaryAction,
                onExCustomerTertiaryAction = onExCustomerTertiaryAction,
                onUsageAction = onUsageAction,
                onUsageSelected = onUsageSelected,
                onStoreAction = onStoreAction,
                onStoreSecondaryAction = onStoreSecondaryAction,
                onYearCheckAction = onYearCheckAction,
                onYearCheckSelected = onYearCheckSelected,
                onLorveZoAction = onLorveZoAction,
                floatingActionButtonManager = floatingActionButtonManager,
                onSelfServiceAction = onSelfServiceAction,
                onSelfServiceSecondaryAction = onSelfServiceSecondaryAction,
                onSelfServiceTertiaryAction = onSelfServiceTertiaryAction,
                scaffoldStateManager = scaffoldStateManager,
                onDynamicPricingAction = onDynamicPricingAction,
                onDynamicPricingSelected = onDynamicPricingSelected,
                onDynamicPricingUsageAction = onDynamicPricingUsageAction,
                onDynamicPricingUsageSelected = onDynamicPricingUsageSelected,
                onDynamicPricingSelfServiceAction = onDynamicPricingSelfServiceAction,
                onFixedPricingSelfServiceAction = onFixedPricingSelfServiceAction,
                onTeldeLixOverviewAction = onTeldeLixOverviewAction,
                onTeldeLixOverviewSelected = onTeldeLixOverviewSelected,
                onTeldeLixOverviewContent = onTeldeLixOverviewContent,
                onTeldeLixOverviewDetail = onTeldeLixOverviewDetail,
                onTeldeLixOverviewSummary = onTeldeLixOverviewSummary,
                onTeldeLixOverviewClose = onTeldeLixOverviewClose,
                onTeldeLixOverviewBack = onTeldeLixOverviewBack
            )
        }
    }

    // buildNavGraph is a NavGraphBuilder extension in the companion, so it needs no StartNavGraph
    // instance and any NavHost builder can call it with its own callbacks.
    companion object {
        /**
         * Registers the StartFlow screens on the navigation graph.
         * Accepts pre-created use cases and bridges instead of creating them here.
         */
        fun NavGraphBuilder.buildNavGraph(
            sendEventUseCase: SendEventUseCase,
            activityBridge: ActivityBridge,
            onHomeAction: () -> Unit,
            onExCustomerAction: () -> Unit,
            onExCustomerSecondaryAction: () -> Unit,
            onExCustomerTertiaryAction: () -> Unit,
            onUsageAction: () -> Unit,
            onUsageSelected: (String) -> Unit,
            onStoreAction: () -> Unit,
            onStoreSecondaryAction: () -> Unit,
            onYearCheckAction: () -> Unit,
            onYearCheckSelected: (String) -> Unit,
            onLorveZoAction: () -> Unit,
            floatingActionButtonManager: FloatingActionButtonManager,
            onSelfServiceAction: () -> Unit,
            onSelfServiceSecondaryAction: () -> Unit,
            onSelfServiceTertiaryAction: () -> Unit,
            scaffoldStateManager: ScaffoldStateManager,
            onDynamicPricingAction: (String, String?) -> Unit,
            onDynamicPricingSelected: (String, String?) -> Unit,
            onDynamicPricingUsageAction: () -> Unit,
            onDynamicPricingUsageSelected: () -> Unit,
            onDynamicPricingSelfServiceAction: () -> Unit,
            onFixedPricingSelfServiceAction: () -> Unit,
            onTeldeLixOverviewAction: () -> Unit,
            onTeldeLixOverviewSelected: (String?, String?) -> Unit,
            onTeldeLixOverviewContent: (String?, Date?, String?) -> Unit,
            onTeldeLixOverviewDetail: (Date?) -> Unit,
            onTeldeLixOverviewSummary: (Date?) -> Unit,
            onTeldeLixOverviewClose: () -> Unit,
            onTeldeLixOverviewBack: () -> Unit
        ) {

            // Local alias so each destination below names its route as topics.x.
            val topics = NavigationRoutes

            // Home StartFlow Screen
            defaultStartComposable(topics.home) {
                // A new HomeStartScreen is constructed each time this destination's content runs,
                // taking the analytics use case and activity bridge, and render then emits its UI.
                val screen =
                    HomeStartScreen(sendEventUseCase, activityBridge)
                screen.render()
            }

            // Ex-Customer Dashboard
            defaultStartComposable(topics.exCustomerHome) {
                // The ex-customer dashboard gets onHomeAction, onExCustomerAction and
                // onExCustomerSecondaryAction only; onExCustomerTertiaryAction goes instead to the
                // year check and overview destinations further down.
                ExCustomerDashboardContent(
                    onHomeAction = onHomeAction,
                    onExCustomerAction = onExCustomerAction,
                    onExCustomerSecondaryAction = onExCustomerSecondaryAction
                )
            }


            // Usage StartFlow Screen
            defaultStartComposable(topics.usage) {
                // Usage and store mirror the home screen: each is built per run from the same use
                // case and bridge, takes no callbacks from this graph, and together with home they
                // are the only destinations given activityBridge.
                val screen = UsageStartScreen(sendEventUseCase, activityBridge)
                screen.render()
            }

            // Store StartFlow Screen
            defaultStartComposable(topics.store) {
                val screen = StoreStartScreen(sendEventUseCase, activityBridge)
                screen.render()

            }

            // Year Check StartFlow Screen
            defaultStartComposable(topics.yearCheck) {
                // The year check screen receives the usage, store and year check callbacks under
                // matching names, but its onHomeAction slot is filled with
                // onExCustomerTertiaryAction rather than onHomeAction, and it gets no
                // activityBridge.
                val screen =
                    YearCheckStartScreen(
                        sendEventUseCase = sendEventUseCase,
                        onUsageAction = onUsageAction,
                        onUsageSelected = onUsageSelected,
                        onStoreAction = onStoreAction,
                        onStoreSecondaryAction = onStoreSecondaryAction,
                        onYearCheckAction = onYearCheckAction,
                        onYearCheckSelected = onYearCheckSelected,
                        onHomeAction = onExCustomerTertiaryAction
                    )
                screen.render()
            }

            // Track and Trace Dashboard
            defaultStartComposable(topics.lorveZoDashboard) {
                // This dashboard takes just onUsageAction and onLorveZoAction; none of the content
                // composables in this graph receives sendEventUseCase.
                LorveZoDashboardContent(
                    onUsageAction = onUsageAction,
                    onLorveZoAction = onLorveZoAction
                )
            }

            // Track and Trace Self Service
            defaultStartComposable(topics.lorveZoSelfService) {
                // Only this destination receives floatingActionButtonManager; its three
                // self-service callbacks are the same ones both pricing self-service destinations
                // receive.
                LorveZoSelfServiceContent(
                    floatingActionButtonManager = floatingActionButtonManager,
                    onLorveZoAction = onLorveZoAction,
                    onUsageAction = onUsageAction,
                    onSelfServiceAction = onSelfServiceAction,
                    onSelfServiceSecondaryAction = onSelfServiceSecondaryAction,
                    onSelfServiceTertiaryAction = onSelfServiceTertiaryAction
                )
            }

            // Dynamic Pricing Dashboard Screen
            defaultStartComposable(topics.dynamicPricingDashboard) {
                // Several slots are filled with differently named callbacks: onHomeAction gets
                // onSelfServiceAction, onContractAction gets onSelfServiceTertiaryAction,
                // onUsageAction gets onDynamicPricingUsageAction and onSelfServiceAction gets
                // onDynamicPricingUsageSelected. onUsageSelected is shared with the year check
                // screen. The two fragment callbacks take a String plus a nullable String, and
                // scaffoldStateManager reaches only this destination.
                DynamicPricingDashboardContent(
                    scaffoldStateManager = scaffoldStateManager,
                    onDynamicPricingFragmentAction = onDynamicPricingAction,
                    onDynamicPricingFragmentSelected = onDynamicPricingSelected,
                    onHomeAction = onSelfServiceAction,
                    onContractAction = onSelfServiceTertiaryAction,
                    onUsageAction = onDynamicPricingUsageAction,
                    onUsageSelected = onUsageSelected,
                    onSelfServiceAction = onDynamicPricingUsageSelected,
                    onDynamicPricingSelfServiceAction = onDynamicPricingSelfServiceAction,
                    onFixedPricingSelfServiceAction = onFixedPricingSelfServiceAction,
                    onTeldeLixOverviewAction = onTeldeLixOverviewAction,
                    onTeldeLixOverviewSelected = onTeldeLixOverviewSelected,
                )
            }

            // Dynamic Pricing Usage Screen
            defaultStartComposable(topics.dynamicPricingUsage) {
                // onTeldeLixOverviewContent takes (String?, Date?, String?) and
                // onTeldeLixOverviewDetail takes (Date?). Their types must still match the
                // screen's self-service slots when either side changes.
                val screen = TeldeLixUsageStartScreen(
                    sendEventUseCase = sendEventUseCase,
                    onSelfServiceAction = onTeldeLixOverviewContent,
                    onSelfServiceSecondaryAction = onTeldeLixOverviewDetail
                )
                // This screen is the only consumer of onTeldeLixOverviewContent and
                // onTeldeLixOverviewDetail in the graph; it gets no activityBridge.
                screen.render()
            }

            // Dynamic Pricing Self Service Content
            defaultStartComposable(topics.dynamicPricingSelfService) {
                // Takes exactly the same five callbacks as the fixed pricing destination below;
                // the two differ only in which composable draws them.
                DynamicPricingSelfServiceContent(
                    onLorveZoAction = onLorveZoAction,
                    onUsageAction = onUsageAction,
                    onSelfServiceAction = onSelfServiceAction,
                    onSelfServiceSecondaryAction = onSelfServiceSecondaryAction,
                    onSelfServiceTertiaryAction = onSelfServiceTertiaryAction
                )
            }

            // Fixed Pricing Self Service Content
            defaultStartComposable(topics.fixedPricingSelfService) {
                // Because the argument list matches the dynamic pricing self-service destination,
                // rewiring any of these callbacks in the constructor changes both routes at once.
                FixedPricingSelfServiceContent(
                    onLorveZoAction = onLorveZoAction,
                    onUsageAction = onUsageAction,
                    onSelfServiceAction = onSelfServiceAction,
                    onSelfServiceSecondaryAction = onSelfServiceSecondaryAction,
                    onSelfServiceTertiaryAction = onSelfServiceTertiaryAction
                )
            }

            // Dynamic Prices Overview Screen
            defaultStartComposable(topics.teldeLixOverview) {
                // The slots are positional: the first click runs onTeldeLixOverviewSummary, the
                // second onTeldeLixOverviewClose, the third onTeldeLixOverviewBack and the fourth
                // onExCustomerTertiaryAction, the same callback the year check screen uses as its
                // home action. The first slot therefore accepts a (Date?) -> Unit, while the other
                // three take no arguments.
                val screen = TeldeLixOverviewStartScreen(
                    sendEventUseCase = sendEventUseCase,
                    firstOnClickCallback = onTeldeLixOverviewSummary,
                    secondOnClickCallback = onTeldeLixOverviewClose,
                    thirdOnClickCallback = onTeldeLixOverviewBack,
                    fourthOnClickCallback = onExCustomerTertiaryAction
                )
                // As with every screen object in this graph, the overview screen is rebuilt on
                // each run of this destination's content before render emits it.
                screen.render()
            }

        }
    }

}
