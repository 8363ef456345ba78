/*
 * Registers the start screen's tab pages on a nested NavHost and hands each one only the callbacks
 * it uses. Every route goes through defaultStartComposable. Some pages are plain composables
 * called with named arguments; others are screen classes built from the event use case and
 * callbacks and then drawn through render. The three self-service routes share SelfServiceTab and
 * differ only in their qualifier. sendEventUseCase comes from Koin when the caller passes none.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.di.SelfServiceScreenQualifier
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.fab.LocalFloatingActionButtonManager
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.dynamicpricing.DynamicPricingDashboardScreen
import com.seldavan.enecoapp.ui.screens.excustomer.dashboard.ExCustomerDashboardScreen
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoDashboardScreen
import com.seldavan.enecoapp.ui.screens.selfservice.SelfServiceScreen
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.koin.compose.koinInject

/**
 * Tab pages of the start screen on their own nav controller. Every callback leads out of the tab
 * area (the outer navigator, the activity bridge or the view model), so the tabs themselves only
 * switch through the bottom navigation.
 */
@Composable
internal fun BottomNavHost(
    navController: NavHostController,
    activityBridge: ActivityBridge,
    startDestination: String,
    fabManager: FloatingActionButtonManager,
    scaffoldState: ScaffoldStateManager,
    sendEventUseCase: SendEventUseCase = koinInject(),
    openOrderDetails: () -> Unit,
    openChangeAdvancePayment: () -> Unit,
    openAccountSelection: () -> Unit,
    openPricesPage: (ProductType, Boolean) -> Unit,
    openDynamicPricingUsage: (UsageOverviewType, Period) -> Unit,
    openMandateDetails: (Mandate.MandateType) -> Unit,
    openTeldeLixOverviewBannerInfo: () -> Unit,
    openUsageHistory: (UsageOverviewType, Interval, LocalDateTime) -> Unit,
    openDynamicPricingTariffExplanation: () -> Unit,
    openCustomerCare: (CustomerCareEnum) -> Unit,
    openDynamicPricingUsageExplanation: (UsageOverviewType) -> Unit,
    openPaymentAdvice: () -> Unit,
    openMeterReadings: () -> Unit,
    openDynamicPricingAdviceInfo: () -> Unit,
    openPaymentAdviceDetails: () -> Unit,
    onYearCheckResult: () -> Unit,
    openYearCheck: () -> Unit,
    openAfco: () -> Unit,
    openTormeVikHome: () -> Unit,
    openTormeVikIntervention: () -> Unit,
    openTormeVikMandate: () -> Unit,
    openEnergyInsightsDetail: () -> Unit,
    openEnergyBreakdownDetail: (EnergyType, LocalDate?) -> Unit,
    openTermAmountBuildUp: (Boolean) -> Unit,
    openInvoices: () -> Unit,
    openCustomerService: () -> Unit,
    openExCustomerLandingPage: () -> Unit,
) {
    // Every tab page can set the FAB drawn by the start screen's layout.
    CompositionLocalProvider(LocalFloatingActionButtonManager provides fabManager) {
        // startDestination must be one of the routes registered below.
        NavHost(navController = navController, startDestination = startDestination) {
            defaultStartComposable(NavigationRoutes.home) {
                // render takes the composer explicitly, so it gets the animated scope as this, the
                // back stack entry as it, this composition's currentComposer and 0 as the last
                // argument.
                HomeStartScreen(sendEventUseCase, activityBridge).render(this, it, currentComposer, 0)
            }
            defaultStartComposable(NavigationRoutes.exCustomerHome) {
                // The customer support callback is wired to openCustomerService and the landing
                // callback to openExCustomerLandingPage.
                ExCustomerDashboardScreen(
                    openInvoices = openInvoices,
                    openCustomerSupport = openCustomerService,
                    openLanding = openExCustomerLandingPage,
                )
            }
            defaultStartComposable(NavigationRoutes.usage) {
                UsageStartScreen(sendEventUseCase, activityBridge).render(this, it, currentComposer, 0)
            }
            defaultStartComposable(NavigationRoutes.store) {
                StoreStartScreen(sendEventUseCase, activityBridge).render(this, it, currentComposer, 0)
            }
            defaultStartComposable(NavigationRoutes.yearCheck) {
                // The arguments are positional, and several share the type () -> Unit. Swapping
                // two of them, such as openChangeAdvancePayment and openDynamicPricingAdviceInfo,
                // still compiles but sends taps to the wrong destination.
                YearCheckStartScreen(
                    sendEventUseCase,
                    onYearCheckResult,
                    openChangeAdvancePayment,
                    openCustomerCare,
                    openDynamicPricingAdviceInfo,
                    openMeterReadings,
                    openPaymentAdviceDetails,
                    openTermAmountBuildUp,
                ).render(this, it, currentComposer, 0)
            }
            defaultStartComposable(NavigationRoutes.lorveZoDashboard) {
                // Its advance payment callback is the same openChangeAdvancePayment that the year
                // check and self-service tabs receive.
                LorveZoDashboardScreen(
                    openOrderDetails = openOrderDetails,
                    openAdvancePayment = openChangeAdvancePayment,
                )
            }
            defaultStartComposable(NavigationRoutes.lorveZoSelfService) {
                // This is the only destination here that clears the FAB. The call runs during
                // composition, so it repeats on every recomposition of this entry.
                fabManager.clear()
                SelfServiceTab(SelfServiceScreenQualifier.TRACK_AND_TRACE, openOrderDetails, openChangeAdvancePayment, openPaymentAdvice, openAccountSelection, openYearCheck)
            }
            defaultStartComposable(NavigationRoutes.dynamicPricingDashboard) {
                // Only this tab receives the scaffold state, and the mandate callback is passed as
                // its consent navigation.
                DynamicPricingDashboardScreen(
                    scaffoldStateManager = scaffoldState,
                    onProductSelected = openPricesPage,
                    navigateToUsageOverview = openDynamicPricingUsage,
                    navigateToPaymentAdvice = openPaymentAdvice,
                    navigateToYearCheck = openYearCheck,
                    navigateToAfco = openAfco,
                    openCustomerCare = openCustomerCare,
                    navigateToTormeVikHome = openTormeVikHome,
                    navigateToTormeVikIntervention = openTormeVikIntervention,
                    navigateToTormeVikConsent = openTormeVikMandate,
                    navigateToEnergyInsightsDetail = openEnergyInsightsDetail,
                    navigateToBreakdownDetails = openEnergyBreakdownDetail,
                )
            }
            defaultStartComposable(NavigationRoutes.dynamicPricingUsage) {
                // The home, usage and store tabs get the activity bridge; this one gets only the
                // event use case and two callbacks.
                TeldeLixUsageStartScreen(sendEventUseCase, openUsageHistory, openDynamicPricingUsageExplanation)
                    .render(this, it, currentComposer, 0)
            }
            defaultStartComposable(NavigationRoutes.dynamicPricingSelfService) {
                // Same screen as the track-and-trace tab with a different qualifier, but without
                // clearing the FAB first.
                SelfServiceTab(SelfServiceScreenQualifier.DYNAMIC_PRICING, openOrderDetails, openChangeAdvancePayment, openPaymentAdvice, openAccountSelection, openYearCheck)
            }
            defaultStartComposable(NavigationRoutes.fixedPricingSelfService) {
                SelfServiceTab(SelfServiceScreenQualifier.FIXED_PRICING, openOrderDetails, openChangeAdvancePayment, openPaymentAdvice, openAccountSelection, openYearCheck)
            }
            defaultStartComposable(NavigationRoutes.teldeLixOverview) {
                // The last callback navigates up on this tab controller instead of calling an
                // outer callback, so it pops within the tab graph.
                TeldeLixOverviewStartScreen(
                    sendEventUseCase,
                    openMandateDetails,
                    openTeldeLixOverviewBannerInfo,
                    openDynamicPricingTariffExplanation,
                    { navController.navigateUp() },
                ).render(this, it, currentComposer, 0)
            }
        }
    }
}

/**
 * One helper serves the three self-service routes, so they differ only in the qualifier;
 * openAccountSelection becomes the switcher navigation.
 */
@Composable
private fun SelfServiceTab(
    type: SelfServiceScreenQualifier,
    openOrderDetails: () -> Unit,
    openChangeAdvancePayment: () -> Unit,
    openPaymentAdvice: () -> Unit,
    openAccountSelection: () -> Unit,
    openYearCheck: () -> Unit,
) = SelfServiceScreen(
    type,
    navigateToOrderDetails = openOrderDetails,
    navigateToAdvancePayment = openChangeAdvancePayment,
    navigateToPaymentAdvice = openPaymentAdvice,
    navigateToSwitcher = openAccountSelection,
    navigateToYearCheck = openYearCheck,
)
