/*
 * Hosts the start screen's bottom-tab area. StartScreen makes the system bars transparent, lets
 * content draw behind them, creates a FAB manager, starts collecting page navigation for the view
 * model, and renders NavigationBarLayout around StartScreenContent2. Actions from the layout go to
 * handleAction. For OpenPage, it builds a route string with navigationRoute and navigates the
 * nested bottomNavController, popping back to the route that toRoute gives for the initial page.
 * defaultStartComposable registers each destination of that nested graph with fade transitions;
 * both Page mappings send every page to the same NavigationRoutes entry.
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
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

// CompositionLocal for accessing the currently selected tab
val LocalSelectedTab = compositionLocalOf { StartViewModel.Tab.DASHBOARD }

/**
 * The default viewModel receives selectedTab as its Koin parameter, and selectedTab defaults to
 * LocalSelectedTab, so a caller can pick the starting tab by providing LocalSelectedTab above this
 * composable instead of passing it.
 */
@Composable
fun StartScreen(
    navController: NavController,
    scaffoldStateManager: ScaffoldStateManager,
    selectedTab: StartViewModel.Tab = LocalSelectedTab.current,
    viewModel: StartViewModel = koinViewModel { parametersOf(selectedTab) },
    activityBridge: ActivityBridge = koinInject(),
    navigator: StartNavigator = koinInject(),
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; it is passed on to the content as nullable.
    val activity = context as? Activity
    // A separate controller for the nested bottom-tab graph. The outer navController is only
    // handed through to the content and is never navigated here.
    val bottomNavController = rememberNavController()

    val systemUiController = rememberSystemUiController()
    val window = findWindow()
    // With decorFitsSystemWindows turned off, content is laid out behind the bars, which is why
    // the Box below applies systemBarsPadding.
    if (window != null) {
        // Make the system bars transparent
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
        )

        // Start drawing from top (beneath status bar)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    val floatingActionButtonManager = rememberFloatingActionButtonManager()
    // Delegated from fabState, so the FAB slot recomposes whenever the manager changes the button.
    val fabButton by floatingActionButtonManager.fabState

    // Keyed on navigator, so page navigation is collected anew only if a different navigator is injected, not on
    // every recomposition.
    LaunchedEffect(navigator) {
        // Runs in the effect's coroutine, which is cancelled when StartScreen leaves composition
        // or a different navigator arrives.
        StartPageNavigationCollector(navigator, viewModel).collect()
    }

    // A local function passed as ::handleAction; it closes over bottomNavController,
    // activityBridge and context from this composition.
    fun handleAction(action: StartViewModel.Action) {
        when (action) {
            is StartViewModel.Action.OpenPage -> bottomNavController.navigate(action.navigationRoute()) {
                // Inclusive popUpTo removes the initial page's entry and everything above it
                // before pushing the new route, so switching tabs does not stack entries. For
                // example, starting on DefaultDashboard and opening Store pops the home route and
                // then pushes the store route.
                popUpTo(action.initialPage.toRoute().route) {
                    inclusive = true
                }
                launchSingleTop = true
                // Don't restore state when navigating to these pages
                val page = action.page
                // These three are exactly the pages whose routes carry arguments built in
                // navigationRoute. Every other page gets restoreState true.
                restoreState = page !is StartViewModel.Page.DynamicPricingUsage &&
                    page !is StartViewModel.Page.Prices &&
                    page !is StartViewModel.Page.DefaultUsage
            }
            // This action leaves the nested graph and is handed to activityBridge with the
            // composable's context.
            StartViewModel.Action.OpenTeldaDorOnboarding -> activityBridge.openTeldaDor(context)
        }
    }

    // Background comes before systemBarsPadding, so the APP_BOTTOM_DRAWER colour also fills the
    // inset area behind the transparent bars.
    Box(
        modifier = Modifier
            .background(ColorToken.APP_BOTTOM_DRAWER.toColor(), RectangleShape)
            .systemBarsPadding(),
    ) {
        // The content lambda builds a new StartScreenContent2 each time it runs and renders the
        // current output through it.
        NavigationBarLayout(
            model = viewModel,
            bottomNavigation = { output -> output.bottomNavigation },
            scaffoldStateManager = scaffoldStateManager,
            floatingActionButton = { FloatingActionButton(fabButton) },
            onAction = ::handleAction,
        ) { output ->
            StartScreenContent2(
                bottomNavController,
                activity,
                activityBridge,
                floatingActionButtonManager,
                scaffoldStateManager,
                navController,
                viewModel,
                context,
            ).Content(output)
        }
    }
}


/**
 * Pages without parameters map to a plain route string. The three parameterised pages call
 * getDestination with NavigationArgument values, and listOfNotNull drops each argument whose
 * source is null. Example: DefaultUsage with type and dateOfUsage null, interval set and
 * showMonthOverview false yields two arguments: usageInterval with the interval's name, and
 * usageShowMonthOverview "false".
 */
private fun StartViewModel.Action.OpenPage.navigationRoute(): String =
    when (val page = page) {
        StartViewModel.Page.DefaultDashboard -> NavigationRoutes.home.route
        StartViewModel.Page.ExCustomerDashboard -> NavigationRoutes.exCustomerHome.route
        is StartViewModel.Page.DefaultUsage -> {
            NavigationRoutes.usage.getDestination(
                *listOfNotNull(
                    page.type?.let {
                        NavigationArgument(
                            "usageOverviewType",
                            it.name,
                        )
                    },
                    page.dateOfUsage?.let {
                        NavigationArgument(
                            "usageDateOfUsage",
                            it.toDateTime().toString(),
                        )
                    },
                    page.interval?.let {
                        NavigationArgument(
                            "usageInterval",
                            it.name,
                        )
                    },
                    NavigationArgument(
                        "usageShowMonthOverview",
                        page.showMonthOverview.toString(),
                    ),
                ).toTypedArray(),
            )
        }
        StartViewModel.Page.Store -> NavigationRoutes.store.route
        StartViewModel.Page.LorveZoDashboard -> NavigationRoutes.lorveZoDashboard.route
        StartViewModel.Page.LorveZoSelfService -> NavigationRoutes.lorveZoSelfService.route
        StartViewModel.Page.DynamicPricingDashboard -> NavigationRoutes.dynamicPricingDashboard.route
        is StartViewModel.Page.DynamicPricingUsage -> {
            // Both arguments are optional here, so with type and period null getDestination
            // receives an empty array.
            NavigationRoutes.dynamicPricingUsage.getDestination(
                *listOfNotNull(
                    page.type?.let {
                        NavigationArgument(
                            "teldeLixUsageOverviewType",
                            it.name,
                        )
                    },
                    page.period?.let {
                        // Period is passed by its enum name.
                        NavigationArgument(
                            "teldeLixUsageSelectedPeriod",
                            it.name,
                        )
                    },
                ).toTypedArray(),
            )
        }
        StartViewModel.Page.DynamicPricingSelfService -> NavigationRoutes.dynamicPricingSelfService.route
        StartViewModel.Page.FixedPricingSelfService -> NavigationRoutes.fixedPricingSelfService.route
        is StartViewModel.Page.Prices -> {
            // teldeLixOverviewShowTomorrowPrices is always sent; the selected product is sent only
            // when set.
            NavigationRoutes.teldeLixOverview.getDestination(
                *listOfNotNull(
                    page.selectedProduct?.let {
                        NavigationArgument(
                            "teldeLixOverviewSelectedProduct",
                            it.name,
                        )
                    },
                    NavigationArgument(
                        "teldeLixOverviewShowTomorrowPrices",
                        page.showTomorrowPrices.toString(),
                    ),
                ).toTypedArray(),
            )
        }
        StartViewModel.Page.YearCheck -> NavigationRoutes.yearCheck.route
    }

/**
 * Returns the route object without any arguments. handleAction uses its route as the popUpTo
 * target, whatever arguments the initial page was opened with.
 */
internal fun StartViewModel.Page.toRoute(): NavigationRoute = when (this) {
    StartViewModel.Page.DefaultDashboard -> NavigationRoutes.home
    StartViewModel.Page.ExCustomerDashboard -> NavigationRoutes.exCustomerHome
    is StartViewModel.Page.DefaultUsage -> NavigationRoutes.usage
    StartViewModel.Page.Store -> NavigationRoutes.store
    StartViewModel.Page.LorveZoDashboard -> NavigationRoutes.lorveZoDashboard
    StartViewModel.Page.LorveZoSelfService -> NavigationRoutes.lorveZoSelfService
    StartViewModel.Page.DynamicPricingDashboard -> NavigationRoutes.dynamicPricingDashboard
    is StartViewModel.Page.DynamicPricingUsage -> NavigationRoutes.dynamicPricingUsage
    StartViewModel.Page.DynamicPricingSelfService -> NavigationRoutes.dynamicPricingSelfService
    StartViewModel.Page.FixedPricingSelfService -> NavigationRoutes.fixedPricingSelfService
    is StartViewModel.Page.Prices -> NavigationRoutes.teldeLixOverview
    StartViewModel.Page.YearCheck -> NavigationRoutes.yearCheck
}

/**
 * The arguments list joins required and optional arguments so the destination declares both. Only
 * enter and exit get fades; composable's pop transitions default to these same lambdas.
 */
internal fun NavGraphBuilder.defaultStartComposable(
    route: NavigationRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable(
        route = route.route,
        arguments = route.arguments + route.optionalArguments,
        deepLinks = route.deepLinks,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        content = content,
    )
}
