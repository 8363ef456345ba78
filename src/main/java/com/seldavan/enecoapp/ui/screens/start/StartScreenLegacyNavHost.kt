/*
 * Builds the start screen's tab host. BottomNavHost puts the caller's FloatingActionButtonManager
 * into LocalFloatingActionButtonManager, opens a NavHost on the given controller at the given
 * start route, and passes every callback unchanged to startNavGraph, which registers the pages.
 * The host never navigates by itself; each callback decides where to go. In the wiring written out
 * in legacyBottomNavHostCall, the price, dynamic pricing and usage callbacks navigate the tab
 * controller with NavigationArgument pairs built from enum names and toString values. The other
 * callbacks navigate an outer controller, go through ActivityBridge or finish the activity.
 * legacyBottomNavHostCall has an empty body.
 */
package com.seldavan.enecoapp.ui.screens.start
import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButton
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.fab.LocalFloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.fab.rememberFloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.findWindow
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.navigation.NavigationArgument
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dates.DateRange
import dates.UsageDate
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Tab host of an earlier start screen, whose pages took the menu, profile and tariff routes and
 * registered them through startNavGraph. StartScreen now hosts its tabs through
 * StartScreenContent2 and BottomNavHost.
 */
private fun legacyBottomNavHostCall() {
    // Call made from StartScreen's layout content in that version:
    //             // The start destination uses only the route template of the initial page; arguments
    //             // for that page arrive later through OpenPage actions.
    //             BottomNavHost(
    //                 navController = bottomNavController,
    //                 activityBridge = activityBridge,
    //                 startDestination = viewModel.initialPage.toRoute().route,
    //                 floatingActionButtonManager = floatingActionButtonManager,
    //                 scaffoldStateManager = scaffoldStateManager,
    //                 onOpenMenu = { navController.navigate(NavigationRoutes.menu.route) },
    //                 onOpenNotifications = { navController.navigate(NavigationRoutes.notifications.route) },
    //                 onOpenMessages = { navController.navigate(NavigationRoutes.messages.route) },
    //                 onOpenPrices = { product, showTomorrowPrices ->
    //                     bottomNavController.navigate(
    //                         NavigationRoutes.teldeLixOverview.getDestination(
    //                             NavigationArgument("teldeLixOverviewSelectedProduct", product.name),
    //                             NavigationArgument("teldeLixOverviewShowTomorrowPrices", showTomorrowPrices.toString()),
    //                         ),
    //                     )
    //                 },
    //                 onOpenDynamicPricingUsage = { type, period ->
    //                     bottomNavController.navigate(
    //                         NavigationRoutes.dynamicPricingUsage.getDestination(
    //                             NavigationArgument("teldeLixUsageOverviewType", type.name),
    //                             NavigationArgument("teldeLixUsageSelectedPeriod", period.name),
    //                         ),
    //                     )
    //                 },
    //                 onOpenMandate = { type ->
    //                     navController.navigate(
    //                         NavigationRoutes.mandate.getDestination(NavigationArgument("mandateType", type.name)),
    //                     )
    //                 },
    //                 onOpenMeterReadings = { navController.navigate(NavigationRoutes.meterReadings.route) },
    //                 onOpenUsage = { type, interval, date ->
    //                     bottomNavController.navigate(
    //                         NavigationRoutes.usage.getDestination(
    //                             NavigationArgument("usageOverviewType", type.name),
    //                             NavigationArgument("usageInterval", interval.name),
    //                             NavigationArgument("usageDateOfUsage", date.toString()),
    //                         ),
    //                     )
    //                 },
    //                 onOpenInvoices = { navController.navigate(NavigationRoutes.invoices.route) },
    //                 onOpenUsageOverview = { type ->
    //                     bottomNavController.navigate(
    //                         NavigationRoutes.usage.getDestination(NavigationArgument("usageOverviewType", type.name)),
    //                     )
    //                 },
    //                 onOpenCustomerCare = { customerCare -> activityBridge.openCustomerCare(context, customerCare) },
    //                 onOpenAdvancePayment = { navController.navigate(NavigationRoutes.advancePayment.route) },
    //                 onOpenContracts = { navController.navigate(NavigationRoutes.contracts.route) },
    //                 onOpenMoving = { navController.navigate(NavigationRoutes.moving.route) },
    //                 onOpenFeedback = { navController.navigate(NavigationRoutes.feedback.route) },
    //                 onOpenTeldaDor = { activityBridge.openTeldaDor(context) },
    //                 onOpenTormeVik = { navController.navigate(NavigationRoutes.tormeVik.route) },
    //                 onOpenSolarPanels = { navController.navigate(NavigationRoutes.solarPanels.route) },
    //                 onOpenHomeBattery = { navController.navigate(NavigationRoutes.homeBattery.route) },
    //                 onOpenSavingTips = { navController.navigate(NavigationRoutes.savingTips.route) },
    //                 onOpenProducts = { navController.navigate(NavigationRoutes.products.route) },
    //                 onOpenYearOverview = { navController.navigate(NavigationRoutes.yearOverview.route) },
    //                 onOpenTariffs = { energyType, range ->
    //                     navController.navigate(
    //                         NavigationRoutes.tariffs.getDestination(
    //                             NavigationArgument("energyType", energyType.name),
    //                             NavigationArgument("tariffsPeriod", range.toString()),
    //                         ),
    //                     )
    //                 },
    //                 onBottomNavigationVisibilityChange = { visible -> scaffoldStateManager.setBottomBarVisible(visible) },
    //                 onOpenSettings = { navController.navigate(NavigationRoutes.settings.route) },
    //                 onOpenProfile = { navController.navigate(NavigationRoutes.profile.route) },
    //                 onClose = { activity?.finish() },
    //             )
}

/**
 * Two controllers are in play. navController is the one this NavHost drives and the one passed to
 * startNavGraph, so pages can push destinations inside the tab area. Callbacks such as onOpenMenu
 * are free to target a different, outer controller that the caller chooses. sendEventUseCase
 * defaults to the instance Koin resolves during composition. Because it comes before parameters
 * with no default, a caller can leave it out only by passing the later arguments by name.
 * scaffoldStateManager is handed on as it is; in the shown wiring,
 * onBottomNavigationVisibilityChange also writes to it through setBottomBarVisible.
 */
@Composable
private fun BottomNavHost(
    navController: NavHostController,
    activityBridge: ActivityBridge,
    startDestination: String,
    floatingActionButtonManager: FloatingActionButtonManager,
    scaffoldStateManager: ScaffoldStateManager,
    sendEventUseCase: SendEventUseCase = koinInject(),
    onOpenMenu: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenMessages: () -> Unit,
    onOpenPrices: (ProductType, Boolean) -> Unit,
    onOpenDynamicPricingUsage: (UsageOverviewType, Period) -> Unit,
    onOpenMandate: (Mandate.MandateType) -> Unit,
    onOpenMeterReadings: () -> Unit,
    onOpenUsage: (UsageOverviewType, Interval, UsageDate) -> Unit,
    onOpenInvoices: () -> Unit,
    onOpenUsageOverview: (UsageOverviewType) -> Unit,
    onOpenCustomerCare: (CustomerCareEnum) -> Unit,
    onOpenAdvancePayment: () -> Unit,
    onOpenContracts: () -> Unit,
    onOpenMoving: () -> Unit,
    onOpenFeedback: () -> Unit,
    onOpenTeldaDor: () -> Unit,
    onOpenTormeVik: () -> Unit,
    onOpenSolarPanels: () -> Unit,
    onOpenHomeBattery: () -> Unit,
    onOpenSavingTips: () -> Unit,
    onOpenProducts: () -> Unit,
    onOpenYearOverview: () -> Unit,
    onOpenTariffs: (EnergyType, DateRange) -> Unit,
    onBottomNavigationVisibilityChange: (Boolean) -> Unit,
    onOpenSettings: () -> Unit,
    onOpenProfile: () -> Unit,
    onClose: () -> Unit,
) {
    // Makes the FAB manager available to every tab page, so each page can set the FAB drawn by
    // NavigationBarLayout.
    CompositionLocalProvider(
        LocalFloatingActionButtonManager provides floatingActionButtonManager,
    ) {
        // startDestination must be a route registered by startNavGraph inside this builder, or the
        // NavHost cannot resolve its first page. Any route the callbacks pass to this same
        // controller must also be registered here. For example, onOpenUsage navigates the tab
        // controller to NavigationRoutes.usage, and navigating to a route the graph does not
        // contain throws an IllegalArgumentException.
        NavHost(navController = navController, startDestination = startDestination) {
            // Each parameter is forwarded under the same name, so a new callback has to be added
            // here, to startNavGraph and to the caller's call. sendEventUseCase reaches the pages
            // only through this call.
            startNavGraph(
                navController = navController,
                activityBridge = activityBridge,
                scaffoldStateManager = scaffoldStateManager,
                sendEventUseCase = sendEventUseCase,
                onOpenMenu = onOpenMenu,
                onOpenNotifications = onOpenNotifications,
                onOpenMessages = onOpenMessages,
                onOpenPrices = onOpenPrices,
                onOpenDynamicPricingUsage = onOpenDynamicPricingUsage,
                onOpenMandate = onOpenMandate,
                onOpenMeterReadings = onOpenMeterReadings,
                onOpenUsage = onOpenUsage,
                onOpenInvoices = onOpenInvoices,
                onOpenUsageOverview = onOpenUsageOverview,
                onOpenCustomerCare = onOpenCustomerCare,
                onOpenAdvancePayment = onOpenAdvancePayment,
                onOpenContracts = onOpenContracts,
                onOpenMoving = onOpenMoving,
                onOpenFeedback = onOpenFeedback,
                onOpenTeldaDor = onOpenTeldaDor,
                onOpenTormeVik = onOpenTormeVik,
                onOpenSolarPanels = onOpenSolarPanels,
                onOpenHomeBattery = onOpenHomeBattery,
                onOpenSavingTips = onOpenSavingTips,
                onOpenProducts = onOpenProducts,
                onOpenYearOverview = onOpenYearOverview,
                onOpenTariffs = onOpenTariffs,
                onBottomNavigationVisibilityChange = onBottomNavigationVisibilityChange,
                onOpenSettings = onOpenSettings,
                onOpenProfile = onOpenProfile,
                onClose = onClose,
            )
        }
    }
}
