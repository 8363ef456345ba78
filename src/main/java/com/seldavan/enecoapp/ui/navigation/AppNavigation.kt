/*
 * Builds the app's Compose navigation graph. AppNavigation creates one scaffold state manager and
 * passes it to buildDefaultGraph, together with the navController, an ActivityBridge and the
 * analytics use case; buildDefaultGraph registers each route as a full-screen composable or as a
 * bottom sheet. Every registration goes through defaultComposable or defaultBottomSheet, which run
 * ScreenAnalytics before the screen's own content. defaultComposable also adds horizontal slide
 * transitions for a single route name. The NavHost always opens on a fixed parameter-start route,
 * whose content hands off to the caller's startDestination and arguments. navigateUpOrFinish lets
 * screens leave by going up the back stack or by finishing the activity.
 */
package com.seldavan.enecoapp.ui.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.lifecycle.OnResume
import com.seldavan.enecoapp.ui.lifecycle.OnStart
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import org.koin.compose.koinInject
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * Hosts the whole graph. startDestination and args are not used as the NavHost start; they only
 * reach RouteNavigationComposable through the parameter-start route. sendEventUseCase comes from
 * Koin unless the caller supplies one.
 */
@Composable
@Suppress("LongMethod")
fun AppNavigation(
    navController: NavHostController,
    startDestination: NavigationRoute,
    vararg args: NavigationArgument,
    sendEventUseCase: SendEventUseCase = koinInject(),
) {
    // The bridge is resolved once here and passed down, so destinations that need activity access
    // get it as a constructor argument rather than injecting it themselves.
    val bridge = koinInject<ActivityBridge>()
    // scaffoldState and coroutineScope are remembered, so they survive recomposition. The
    // ScaffoldStateManager built from them is a new wrapper on each composition, but it always
    // wraps the same remembered state.
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // This single manager is handed to every destination that takes a scaffold state, so all of
    // them work on the same ScaffoldState and coroutine scope.
    val manager = ScaffoldStateManager(coroutineScope, scaffoldState)
    NavHost(
        navController = navController,
        startDestination = NavigationRoutes.parameterStart.destination,
    ) {
        // parameterStart is registered before the default graph and gets the same analytics and
        // transition handling as any other route.
        defaultComposable(NavigationRoutes.parameterStart) {
            // The result of RouteNavigationComposable is invoked like the other destinations, with
            // the animated scope and the back stack entry. The args are spread back into a vararg.
            RouteNavigationComposable(navController, startDestination, *args)(this, it)
        }
        // All remaining routes share the navController, manager, bridge and use case built above.
        buildDefaultGraph(navController, manager, bridge, sendEventUseCase)
    }
}

/**
 * Sends the route's screen event on lifecycle start and again on resume. It is called by both
 * default registration helpers, so every registered screen runs it.
 */
@Composable
fun ScreenAnalytics(
    route: NavigationRoute,
    sendEventUseCase: SendEventUseCase = koinInject(),
) {
    // If analyticsScreenName is null, or its screenName is null, no lifecycle callbacks are
    // registered and the screen sends no events.
    route.analyticsScreenName?.screenName?.let { screenName ->
        OnStart { sendEventUseCase.execute(screenName.asScreenEvent()) }
        OnResume { sendEventUseCase.execute(screenName.asScreenEvent()) }
    }
}

/**
 * Each destination object is constructed inside its content lambda, so it is created when that
 * entry is composed, not when the graph is built. Routes use one of three call shapes:
 * invoke(this, it) on the object; a with block whose Content or invoke is an extension on the
 * scope; or a Content/content method that takes the scope and the entry directly.
 */
fun NavGraphBuilder.buildDefaultGraph(
    navController: NavHostController,
    scaffoldState: ScaffoldStateManager,
    bridge: ActivityBridge,
    sendEventUseCase: SendEventUseCase,
) {
    // This is only a shorter local reference to the NavigationRoutes object.
    val routes = NavigationRoutes

    // region Standard
    defaultComposable(routes.start) {
        // Content is called as an extension on AnimatedContentScope, which the with block makes
        // available as the receiver.
        with(StartScreenDestination(navController, scaffoldState)) { Content(it) }
    }
    // endregion

    // region AFCO
    defaultComposable(routes.afco) {
        AfcoFlowRoute(scaffoldState, navController).Content(this, it)
    }

    // Bottom sheet content runs with ColumnScope as its receiver, so this here is a ColumnScope,
    // not an AnimatedContentScope.
    defaultBottomSheet(routes.afcoTariffInfo) {
        TariffInfoDestination(navController)(this, it)
    }

    defaultBottomSheet(routes.afcoTermsAndCondition) {
        TermsAndConditionsBottomSheet(navController).content(this, it)
    }

    defaultComposable(routes.afcoPriceBreakdown) {
        AfcoPriceBreakdownScreen(navController)(this, it)
    }
    // endregion

    // region Earlier Bill
    defaultComposable(routes.advanceCheckDetails) {
        AdvanceCheckDetailsDestination(scaffoldState, navController, bridge)(this, it)
    }

    defaultComposable(routes.advanceCheckInfo) {
        with(AdvanceCheckInfoDestination(scaffoldState, navController, bridge)) { composeAdvanceCheckInfo(it) }
    }

    defaultComposable(routes.changeAdvancePayment) {
        with(AdvancePaymentDestination(scaffoldState, bridge, navController)) { composeAdvancePayment(it) }
    }

    defaultBottomSheet(routes.changeAdvancePaymentReadMore) {
        with(WarningExplanationDestination(navController, bridge)) { invoke(it) }
    }

    defaultComposable(routes.changeAdvancePaymentSuccess) {
        // Besides the scope and entry, this call passes currentComposer and a zero argument
        // explicitly.
        AdvancePaymentSuccessDestination(scaffoldState, navController).Content(this, it, currentComposer, 0)
    }
    // endregion

    // region Common
    defaultBottomSheet(routes.afcoExplanationInfo) {
        // The analytics use case is passed in explicitly here, so this sheet sends events through
        // the same instance AppNavigation received.
        ExplanationInfoBottomSheet(
            sendEventUseCase = sendEventUseCase,
            navController = navController,
        )(this, it)
    }

    defaultBottomSheet(routes.changeCustomerInfo) {
        ChangeCustomerInfoBottomSheet(scaffoldState, navController)(this, it)
    }
    // endregion

    // region Dongle
    defaultComposable(routes.energyRadarExplanation) {
        EnergyRadarExplanationScreen(
            sendEventUseCase,
            scaffoldState,
            navController,
        )(this, it)
    }

    defaultComposable(routes.dongleFlow) {
        DongleFlowScreen(scaffoldStateManager = scaffoldState, navigator = navController)(this, it)
    }
    // endregion

    // region energy radar
    defaultComposable(routes.energyInsightsDetail) {
        EnergyInsightsDetailScreen(
            navigator = navController,
            scaffoldStateManager = scaffoldState,
        )(this, it)
    }

    defaultComposable(routes.energyBreakdownDetail) {
        with(EnergyBreakdownRoute(
            navigator = navController,
        )) { Content(it) }
    }
    // endregion

    // region Smart Charging
    defaultComposable(routes.tormeVikOnboarding) {
        with(TormeVikOnboardingRoute(bridge, navigator = navController)) { Content(it) }
    }

    defaultComposable(routes.tormeVikHome) {
        with(TormeVikHomeRoute(scaffoldStateManager = scaffoldState, navigator = navController)) { Content(it) }
    }

    defaultComposable(routes.tormeVikIntervention) {
        with(TormeVikInterventionInfoRoute(scaffoldState, navigator = navController)) { Content(it) }
    }

    defaultComposable(routes.settings) {
        with(SettingsDestination(navController)) { Content(it) }
    }

    defaultComposable(routes.tormeVikWeekSchedule) {
        with(TormeVikWeekScheduleDestination(navController)) { Content(it) }
    }

    defaultComposable(routes.tormeVikSettings) {
        TormeVikSettingsDestination(navController)(this, it)
    }

    defaultComposable(routes.tormeVikAssetsSettings) {
        TormeVikAssetSettingsDestination(navController)(this, it)
    }
    // endregion

    // region solar
    defaultComposable(routes.solarHeatPumpDetail) {
        SolarHeatpumpProductDetailDestination(navController, bridge)(this, it)
    }

    defaultComposable(routes.solarExplanation) {
        SolarExplanationDestination(scaffoldState, navController)(this, it)
    }

    // region Budget Explanation
    defaultComposable(routes.budgetExplanation) {
        with(BudgetExplanationDestination(
            scaffoldState,
            navController,
        )) { composeBudgetExplanation(it) }
    }
    // endregion

    // region Total Cost Explanation
    defaultComposable(routes.totalCostExplanation) {
        with(TotalCostExplanationDestination(
            scaffoldState,
            navController,
        )) { composeTotalCostExplanation(it) }
    }
    // endregion

    // region Price Cap Explanation
    defaultComposable(routes.priceCapExplanation) {
        with(PriceCapExplanationDestination(
            scaffoldStateManager = scaffoldState,
            navigator = navController,
        )) { composePriceCapExplanation(it) }
    }

    defaultComposable(routes.priceCapDetailedExplanation) {
        PriceCapDetailedExplanationRoute(scaffoldState, navController).Content(this, it)
    }
    // endregion

    // region UsageProductList
    defaultComposable(routes.usageProductListExplanation) {
        UsageProductListExplanationRoute(scaffoldState, navController = navController).Content(this, it)
    }
    // endregion

    // region Usage and Info
    defaultComposable(routes.priceCapUsageAndInfo) {
        PriceCapUsageAndInfoRoute(scaffoldState, navController = navController).Content(this, it)
    }

    // region Payment Arrangement Not possible
    defaultComposable(routes.talmeTecNotPossible) {
        with(TalmeTecNotPossibleRoute(navigator = navController)) { invoke(it) }
    }
    // endregion

    // region Service Messages info
    defaultComposable(routes.priceCapServiceMessageInfo) {
        with(PriceCapServiceMessageRoute(scaffoldState, navController)) { invoke(it) }
    }
    // endregion

    //region Redelivery Explanation
    defaultComposable(routes.redeliveryInfo) {
        with(RedeliveryExplanationRoute(scaffoldState, navController)) { invoke(it) }
    }
    // endregion

    // region Developer
    defaultComposable(routes.remoteFeatureToggles) {
        // RemoteFeatureToggleDestination is used without a constructor call, as a single object,
        // and receives no navController or scaffold state.
        with(RemoteFeatureToggleDestination) { invoke(it) }
    }
    // endregion

    // region Product detail info
    defaultComposable(routes.productDetailInfo) {
        ProductInfoDestination(scaffoldState, navController)(this, it)
    }
    // endregion

    defaultComposable(routes.mandateDetails) {
        MandateDetailsDestination(navController)(this, it)
    }

    defaultComposable(routes.mandateOnboarding) {
        OnboardingMandateDestination(navController)(this, it)
    }

    defaultComposable(routes.ismaMitaNex) {
        IsmaMitaNexDestination(navController)(this, it)
    }

    defaultComposable(routes.orderDetails) {
        OrderDetailsDestination(scaffoldState, navController)(this, it)
    }

    defaultComposable(routes.teldaDorEditSchedule) {
        TeldaDorWeekScheduleDestination(scaffoldState, navController)(this, it)
    }

    defaultComposable(routes.teldaDorHolidayMode) {
        TeldadorHolidayModeDestination(navController, scaffoldState)(this, it)
    }

    defaultComposable(routes.teldaDorOnboarding) {
        TeldaDorOnboardingDestination(scaffoldState, navController)(this, it)
    }

    defaultComposable(routes.teldaDorSettings) {
        TeldaDorSettingsDestination(scaffoldState, navController)(this, it)
    }

    defaultComposable(routes.teldaDorTimeSlot) {
        TeldaDorTimeSlotRoute(scaffoldState, navController).content(this, it, currentComposer, 0)
    }

    defaultComposable(routes.teldaDorEditDay) {
        TeldaDorEditDayComposable(scaffoldState, navController).Content(this, it)
    }

    defaultComposable(routes.teldaDorCopyDay) {
        TeldaDorCopyDayComposable(scaffoldState, navController).Content(this, it)
    }

    defaultComposable(routes.teldaDorEditTemperaturePresets) {
        TeldaDorEditTemperaturePresetsComposable(
            navController = navController,
            scaffoldStateManager = scaffoldState,
        ).Content(this, it)
    }

    defaultComposable(routes.teldaDorThermostatControl) {
        ThermostatControlComposable(scaffoldState, navController).content(this, it)
    }

    defaultComposable(routes.yearOverviewInfo) {
        YearOverviewInfoComposable(scaffoldState, navController).content(this, it)
    }

    defaultComposable(routes.yearOverviewInfo) {
        YearOverviewInfoDestination(scaffoldState, navController).content(this, it)
    }

    defaultComposable(routes.nbtDetail) {
        NbtDetailComposable(navController).content(this, it)
    }

    defaultComposable(routes.developerConnectivity) {
        // DemoConnectivityRoute is likewise used as a single object that receives only the back
        // stack entry.
        with(DemoConnectivityRoute) { invoke(it) }
    }

    defaultComposable(routes.energyRadarProduct) {
        EnergyRadarProductComposable(scaffoldState, navController).content(this, it)
    }
    defaultBottomSheet(routes.customerCare) {
        CustomerCareIntroBottomSheet(
            navController, bridge
        ).content(this, it)
    }
    defaultBottomSheet(
        routes.energyRadarProductDetail,
    ) {
        EnergyRadarProductDetailBottomSheet(
            scaffoldState,
            navController,
        ).content(this, it)
    }
    defaultComposable(routes.lorveZoFinished) { LorveZoFinishedComposable(navController)(this, it) }
    defaultComposable(routes.dynamicPricingTariffExplanation) {
        InfoScreenComposable(
            scaffoldState,
            navController,
        )(this, it)
    }
    defaultComposable(routes.dynamicPricingUsageExplanation) {
        DynamicPricingExplanationComposable(
            scaffoldState,
            navController,
        )(this, it)
    }
    defaultComposable(routes.teldeLixOverview) {
        TeldeLixOverviewComposable(
            bridge,
            navController
        )(this, it)
    }
    defaultComposable(routes.teldeLixOverviewInfo) {
        TeldeLixOverviewInfoScreen(
            scaffoldState,
            navController,
        )(this, it)
    }

    defaultComposable(routes.teldeLixOverviewBannerInfo) {
        TeldeLixOverviewBannerScreen(
            scaffoldState,
            navController
        )(this, it)
    }

    defaultComposable(routes.productSwitch) {
        with(ProductSwitchInfoRoute(scaffoldState, navController)) { Content(it) }
    }

    defaultComposable(routes.dynamicPricingAdviceInfo) {
        with(DynamicPricingPaymentAdviceRoute(scaffoldState, navController)) { Content(it) }
    }

    defaultBottomSheet(routes.accountSelection) {
        with(AccountSelectorBottomSheetRoute(
            navigator = navController,
        )) { Content(it) }
    }

    defaultComposable(routes.notificationPreferences) {
        with(NotificationPreferencesDestination(
            scaffoldState,
            navController,
            bridge
        )) { Content(it) }
    }

    defaultComposable(routes.usageComparisonInfo) {
        with(InfoScreenDestination(scaffoldState, navController, bridge)) { Content(it) }
    }

    defaultComposable(routes.paymentAdvice) {
        with(PaymentAdviceDestination(navController, bridge)) { Content(it) }
    }

    defaultComposable(routes.paymentAdviceDetails) {
        with(PaymentAdviceDetailsDestination(navController)) { Content(it) }
    }

    defaultComposable(routes.yearCheck) {
        // sendEventUseCase is passed by name while the later arguments are positional, which
        // Kotlin allows only because it is the first parameter in order.
        YearCheckDestination(sendEventUseCase = sendEventUseCase, navController, bridge)(this, it)
    }

    defaultComposable(routes.paymentAdviceDetailsInfo) {
        AdviceDetailExplanationDestination(scaffoldState,navController)(this, it)
    }

    defaultBottomSheet(routes.termAmountBuildUpScreen) {
        with(InstallmentAmountBuildupDestination(navController)) { invoke(it) }
    }

    //endregion
}

/**
 * Registers a bottom sheet. Unlike defaultComposable, it passes only route.arguments, not
 * route.optionalArguments, and defines no transitions.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.defaultBottomSheet(
    route: NavigationRoute,
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) = bottomSheet(route.route, route.arguments, route.deepLinks) { entry ->
    ScreenAnalytics(route)
    // ScreenAnalytics is composed before the sheet content, inside the same entry, so the
    // lifecycle callbacks follow that sheet's back stack entry.
    content(entry)
}

/**
 * Registers a full-screen destination. Required and optional arguments are merged into one list,
 * so either kind can be read from the entry's arguments.
 */
fun NavGraphBuilder.defaultComposable(
    route: NavigationRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(
    route = route.route,
    arguments = route.arguments + route.optionalArguments,
    deepLinks = route.deepLinks,
    // Only navigation involving the "Red" route slides horizontally; all others use the default transitions.
    enterTransition = {
        if (targetState.destination.route == "Red") {
            // Enter checks targetState, the screen being shown. Navigating from any screen to
            // "Red" slides Red in from 1000 px to the right over 700 ms. The offset is a fixed
            // pixel count, not derived from the screen width that the lambda receives.
            slideInHorizontally(animationSpec = tween(700)) { 1000 }
        } else {
            // A null return leaves the NavHost's default transition in place for this direction.
            null
        }
    },
    exitTransition = {
        if (initialState.destination.route == "Red") {
            // Exit checks initialState, the screen being left. Going from "Red" to screen B slides
            // Red out to -1000 px, while B enters with its default because its route is not "Red".
            slideOutHorizontally(animationSpec = tween(700)) { -1000 }
        } else {
            null
        }
    },
    popEnterTransition = {
        if (targetState.destination.route == "Red") {
            // When popping back to "Red", it comes in from the left at -1000 px, mirroring the
            // forward exit.
            slideInHorizontally(animationSpec = tween(700)) { -1000 }
        } else {
            null
        }
    },
    popExitTransition = {
        if (initialState.destination.route == "Red") {
            // When "Red" is popped off, it leaves to the right at +1000 px, the reverse of its
            // forward entry.
            slideOutHorizontally(animationSpec = tween(700)) { 1000 }
        } else {
            null
        }
    },
    content = { entry ->
        ScreenAnalytics(route)
        content(entry)
    },
)

/**
 * Goes up one level in the back stack. When there is no entry to go up to, the hosting activity is
 * finished instead (navigateUp itself would start the graph's start destination in a new task). A
 * null controller does nothing at all, so no activity is finished in that case.
 */
fun NavController?.navigateUpOrFinish(resultCode: Int? = null) {
    // The previousBackStackEntry check short-circuits first, so navigateUp is never called on a
    // single-entry stack. A false result from navigateUp also leads to finishing.
    if (this != null && (previousBackStackEntry == null || !navigateUp())) {
        // The controller's context must be the Activity itself; with any other context, such as a
        // wrapper, the cast throws ClassCastException.
        val activity = context as Activity
        // The result is set only when a code is given, and before finish, so the calling activity
        // receives it. A null code leaves any earlier result unchanged.
        resultCode?.let { activity.setResult(it) }
        activity.finish()
    }
}
