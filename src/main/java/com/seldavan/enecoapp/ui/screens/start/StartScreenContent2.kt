/*
 * Hosts the bottom-navigation area of the start screen and routes every action it raises to where
 * it should go. Content reads the initial and start pages from the view-model output and sets up
 * back handling around the initial page. It then builds BottomNavHost, whose tab routes live on
 * navController. Other screens open through navigator, a second controller, through activityBridge
 * with the stored context, or through StartViewModel.openPage for the Prices and
 * DynamicPricingUsage pages. Each back press also sends the output's onBackPressed event to the
 * local event handler.
 */
package com.seldavan.enecoapp.ui.screens.start

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.navigation.NavigationArgument
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * Keeps the controllers, bridges, managers and view model so that the Content lambdas can reach
 * them without taking them as parameters.
 */
class StartScreenContent2(
    private val navController: NavHostController,
    private val activity: Activity?,
    private val activityBridge: ActivityBridge,
    private val fabManager: FloatingActionButtonManager,
    private val scaffoldState: ScaffoldStateManager,
    private val navigator: NavController,
    private val viewModel: StartViewModel,
    private val context: Context,
) {
    /**
     * Expects to run inside a composition that provides the local event handler, because the
     * lookup on the next line reads it from there.
     */
    @Composable
    fun Content(viewModelOutput: StartViewModel.Output) {
        // The handler is read once during composition, and the BackHandler lambda below captures
        // it.
        val eventHandler = localEventHandler<StartViewModel.Event>().current
        // initialPage is only the target of back presses, while startPage below sets where the
        // graph starts, so the two can point to different tabs.
        val initialPage = viewModelOutput.initialPage.toRoute()
        // Back on the initial page closes the activity; elsewhere it returns to the initial page.
        BackHandler {
            // A null current destination, before the graph has one, never matches a route and so
            // falls to the else branch.
            when (navController.currentDestination?.route) {
                // If activity is null, nothing closes here, but the back event below is still
                // sent.
                initialPage.route -> activity?.finish()
                else -> {
                    // popBackStack returns false when initialPage.route is not on the back stack,
                    // for example when startPage differs from initialPage. Only then does the code
                    // navigate to the page as a new entry.
                    if (navController.popBackStack(initialPage.route, false).not()) {
                        navController.navigate(initialPage.route) {
                            // inclusive = true also removes any existing entry for
                            // initialPage.route, so at most one copy of it stays on the stack.
                            popUpTo(initialPage.route) {
                                inclusive = true
                            }
                            // launchSingleTop stops a second copy of the destination from being
                            // pushed when it is already on top.
                            launchSingleTop = true
                            // restoreState brings back any state saved for that route when it was
                            // left.
                            restoreState = true
                        }
                    }
                }
            }
            // Runs after the navigation branch on every back press, whichever branch was taken,
            // including the one that finishes the activity.
            eventHandler.handle(viewModelOutput.onBackPressed)
        }
        // Converted separately from initialPage because the nav graph is built from this route as
        // its first destination.
        val startPage = viewModelOutput.startPage.toRoute()
        // Arguments built with NavigationArgument pass enum names as strings: customer care type,
        // mandate type, usage overview type and energy breakdown type. A null month becomes an
        // empty string through orEmpty. openTormeVikMandate instead builds its path by adding
        // "/HEMSCAR/false" to the mandate details destination. openTermAmountBuildUp always passes
        // "false" for isComingFromSuccessScreen. Invoices, meter readings, usage history, customer
        // service and the ex-customer landing page are opened through activityBridge with the
        // stored context. Meter readings are opened with two null arguments.
        BottomNavHost(
            navController = navController,
            activityBridge = activityBridge,
            startDestination = startPage.route,
            fabManager = fabManager,
            scaffoldState = scaffoldState,
            openOrderDetails = {
                navigator.navigate(NavigationRoutes.orderDetails.destination)
            },
            openChangeAdvancePayment = {
                navigator.navigate(NavigationRoutes.changeAdvancePayment.route)
            },
            openAccountSelection = {
                navigator.navigate(NavigationRoutes.accountSelection.destination)
            },
            openPricesPage = { usageOverviewType, isForNextBudgetPlan ->
                viewModel.openPage(StartViewModel.Page.Prices(usageOverviewType, isForNextBudgetPlan))
            },
            openDynamicPricingUsage = { type, period ->
                viewModel.openPage(StartViewModel.Page.DynamicPricingUsage(type, period))
            },
            openMandateDetails = { mandateType ->
                navigator.navigate(
                    NavigationRoutes.mandateDetails.getDestination(
                        NavigationArgument(
                            "mandateType",
                            mandateType.name
                        )
                    )
                )
            },
            openTeldeLixOverviewBannerInfo = {
                navigator.navigate(NavigationRoutes.teldeLixOverviewBannerInfo.destination)
            },
            openUsageHistory = { type, interval, dateTime ->
                activityBridge.openUsageHistory(context, type, interval, dateTime)
            },
            openDynamicPricingTariffExplanation = {
                navigator.navigate(NavigationRoutes.dynamicPricingTariffExplanation.getDestination())
            },
            openCustomerCare = {
                navigator.navigate(
                    NavigationRoutes.customerCare.getDestination(
                        NavigationArgument(
                            key = "customerCareEnumType",
                            value = it.name
                        )
                    )
                )
            },
            openDynamicPricingUsageExplanation = { usageOverviewType ->
                navigator.navigate(
                    NavigationRoutes.dynamicPricingUsageExplanation.getDestination(
                        NavigationArgument(
                            key = "teldeLixPriceExplanationProduct",
                            value = usageOverviewType.name
                        )
                    )
                )
            },
            openPaymentAdvice = {
                navigator.navigate(NavigationRoutes.paymentAdvice.route)
            },
            openMeterReadings = {
                activityBridge.openMeterReadings(context, null, null)
            },
            openDynamicPricingAdviceInfo = {
                navigator.navigate(NavigationRoutes.dynamicPricingAdviceInfo.route)
            },
            openPaymentAdviceDetails = {
                navigator.navigate(NavigationRoutes.paymentAdviceDetails.route)
            },
            onYearCheckResult = { },
            openYearCheck = {
                navigator.navigate(NavigationRoutes.yearCheck.route)
            },
            openAfco = {
                navigator.navigate(NavigationRoutes.afco.route)
            },
            openTormeVikHome = {
                navigator.navigate(NavigationRoutes.tormeVikHome.route)
            },
            openTormeVikIntervention = {
                navigator.navigate(NavigationRoutes.tormeVikIntervention.route)
            },
            openTormeVikMandate = {
                navigator.navigate(NavigationRoutes.mandateDetails.destination + "/HEMSCAR/false")
            },
            openEnergyInsightsDetail = {
                navigator.navigate(NavigationRoutes.energyInsightsDetail.route)
            },
            openEnergyBreakdownDetail = { energyType, month ->
                navigator.navigate(
                    NavigationRoutes.energyBreakdownDetail.getDestination(
                        NavigationArgument(
                            key = "energyBreakdownType",
                            value = energyType.name
                        ),
                        NavigationArgument(
                            key = "energyBreakdownMonth",
                            value = month?.toString().orEmpty()
                        )
                    )
                )
            },
            openTermAmountBuildUp = {
                navigator.navigate(
                    NavigationRoutes.termAmountBuildUpScreen.getDestination(
                        NavigationArgument(
                            key = "isComingFromSuccessScreen",
                            value = "false"
                        )
                    )
                )
            },
            openInvoices = {
                activityBridge.openInvoices(context)
            },
            openCustomerService = {
                activityBridge.openCustomerCare(context, CustomerCareEnum.CUSTOMER_SERVICE)
            },
            openExCustomerLandingPage = {
                activityBridge.openExCustomerLandingPage(context)
            },
        )
    }
}
