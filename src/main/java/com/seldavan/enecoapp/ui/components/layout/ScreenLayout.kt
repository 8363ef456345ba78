package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.ui.AppState
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.getAnalyticsHandler
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.lifecycle.OnResume
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationComponent
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarComponent
import androidx.compose.material.Colors
import androidx.compose.material.Scaffold
import com.seldavan.enecoapp.ui.navigation.NavigationArgument
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.ui.LocalAppState
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.ui.navigation.AppNavigation
import com.seldavan.enecoapp.ui.platform.InAppUriHandler
import org.koin.compose.KoinContext

@Composable
fun <Event : AbstractEvent> NavigationBarLayout(
    actionAware: ActionAware<Event>,
    screenProperties: ScreenProperties,
    toolbarProperties: NavigationBarDefinition<Event>,
    navigationBarStyle: NavigationBarDefinition.Style? = appStyling.componentStyleProvider.navigationBarStyle,
    bottomNavigation: BottomNavigationDefinition<Event>? = null,
    colorScheme: Colors? = MaterialThemeProvider.provideColors(),
    scaffoldStateManager: ScaffoldStateManager? = rememberScaffoldStateManager(),
    onNavigateUp: () -> Unit,
    // Drawn in the scaffold's floating action button slot, like the view model layouts' debug FAB.
    snackbar: (@Composable () -> Unit)? = { BuildDebugFab() },
    content: @Composable (PaddingValues) -> Unit
) {
    // Analytics is scoped to this screen's properties, so composables inside the layout report
    // against this screen rather than an outer one.
    CompositionLocalProvider(LocalAnalytics provides getAnalyticsHandler(screenProperties, null)) {
        // The analytics handler is read from the composition local, so the innermost provider
        // decides where screen events go. The screen event fires on each resume, not just on the
        // first composition, so coming back to the screen counts again.
        val analyticsHandler = LocalAnalytics.current
        OnResume(remember(analyticsHandler) { { analyticsHandler.screenEvent() } })
        // The event handler encloses the themed scaffold, so it is active for as long as the
        // screen content is shown.
        ActionAwareEventHandler(actionAware) {
            // The theme wraps the scaffold, so the top bar, bottom bar and body all read the same
            // theme values.
            SeldavanTheme(colorScheme ?: MaterialThemeProvider.provideColors()) {
                val manager = scaffoldStateManager ?: rememberScaffoldStateManager()
                Scaffold(
                    scaffoldState = manager.scaffoldState,
                    topBar = {
                        NavigationBarComponent(
                            properties = toolbarProperties,
                            style = navigationBarStyle ?: toolbarProperties.provideStyle(appStyling),
                            navigateUp = onNavigateUp,
                        )
                    },
                    bottomBar = {
                        bottomNavigation?.let { BottomNavigationComponent(properties = it, manager = manager) }
                    },
                    snackbarHost = { manager.getSnackbar(it) },
                    floatingActionButton = { snackbar?.invoke() },
                    content = content,
                )
            }
        }
    }
}

/**
 * A version of a [EventHandler] that will not actually emit any event.
 */
val emptyEventHandler: ProvidableCompositionLocal<EventHandler<VoidEvent>> =
    compositionLocalOf { EventHandler<VoidEvent> { event, _ -> } }

/**
 * Notice that this _event handler_ will do absolutely nothing. It will not fail and it will not
 * capture any event. If an implementation is required, it should be provided in a CompositionLocalProvider
 * at the top level of the composable.
 *
 */
@Suppress("UNCHECKED_CAST")
fun <Event : AbstractEvent> localEventHandler(): ProvidableCompositionLocal<EventHandler<Event>> =
    emptyEventHandler as ProvidableCompositionLocal<EventHandler<Event>>

/**
 * Convenience function to get the [EventHandler] for the given [ActionAware].
 *
 */
@Composable
fun <Event : AbstractEvent> ActionAware<Event>.eventHandler(): EventHandler<Event> {
    // Reads the current composition value, so this returns the empty handler unless an
    // ActionAwareEventHandler or similar provider wraps the caller.
    return localEventHandler<Event>().current
}

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun NavigatorHostScreen(
    initialRoute: NavigationRoute,
    vararg args: NavigationArgument,
) {
    // The navigator is passed to rememberNavController so bottom-sheet destinations can be shown
    // by this controller.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    // AppState is kept across recompositions and is only recreated when this host leaves the
    // composition.
    val state = remember {
        AppState()
    }

    // KoinContext makes the Koin instance available to dependency lookups inside the app content.
    KoinContext {
        // The state is provided above the theme and the sheet, so every screen under the
        // navigation can read it.
        CompositionLocalProvider(LocalAppState provides state) {
            // With no colours given, SeldavanTheme uses its own default theme.
            SeldavanTheme {
                // Only the top corners of the sheet are rounded; the bottom corners stay square.
                ModalBottomSheetLayout(
                    bottomSheetNavigator = bottomSheetNavigator,
                    sheetShape = RoundedCornerShape(
                        topStart = SizeToken.X_4.toDp(),
                        topEnd = SizeToken.X_4.toDp(),
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp,
                    ),
                    sheetBackgroundColor = ColorToken.BACKGROUND_PRIMARY.toColor(),
                ) {
                    // The context comes from the composition local, so the handler uses the
                    // context of the current composition.
                    val context = LocalContext.current
                    // Open links through the in-app handler backed by the navigation host
                    CompositionLocalProvider(LocalUriHandler provides InAppUriHandler(context, navController)) {
                        // The app navigation starts at the given route with the given arguments.
                        AppNavigation(navController, initialRoute, *args)
                    }
                }
            }
        }
    }
}

@Composable
fun <Event : AbstractEvent> ActionAwareEventHandler(
    actionAware: ActionAware<Event>,
    content: @Composable () -> Unit
) {
    // Rebinds the shared empty-handler local for this subtree, so every eventHandler() call below
    // forwards to this actionAware instead of doing nothing.
    CompositionLocalProvider(
        localEventHandler<Event>() provides EventHandler { event, data ->
            actionAware.emitEvent(event, data)
        },
        content
    )
}
