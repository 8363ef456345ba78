/*
 * Renders an AbstractViewModel as a Compose screen, wrapping it in plain, analytics, bottom-sheet,
 * modal-sheet or scaffold layouts. Every public layout reaches the private ViewModelLayout through
 * the generic ActionAwareEventHandler. ViewModelLayout turns the model's output into state and
 * collects its notifications, dialogs and actions. Content composes only once the model has
 * emitted an output, and each variant adds its own chrome around that content. A debug button,
 * shown when the dev-menu preference is on, toggles the app-wide loading override.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.persistence.ModulePreferences
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponent
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.LocalAppState
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.getAnalyticsHandler
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationComponent
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarComponent
import com.seldavan.enecoapp.ui.extensions.toToastProperties
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Provides an analytics handler built from the model's screen properties and the optional
 * screenName, then renders the model through ActionAwareEventHandler; MaterialBottomSheetLayout
 * calls it without a screenName.
 */
@Composable
fun <Output, Event : AbstractEvent, Action> AnalyticsLayout(
    model: AbstractViewModel<Output, Event, Action>,
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    screenName: String? = null,
    onAction: (Action) -> Unit = {},
    content: @Composable (output: Output) -> Unit
) {
    // The provider wraps the whole handler, so the model's dialog and the content both read this
    // LocalAnalytics value.
    CompositionLocalProvider(LocalAnalytics provides getAnalyticsHandler(model.screenProperties, screenName)) {
        ActionAwareEventHandler(
            model = model,
            scaffoldStateManager = scaffoldStateManager,
            onAction = onAction,
            content = content
        )
    }
}

/**
 * Wraps ViewModelLayout and consumes its dialog state here, so content receives only the output.
 */
@Composable
fun <Output, Event : AbstractEvent, Action> ActionAwareEventHandler(
    model: AbstractViewModel<Output, Event, Action>,
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onAction: (Action) -> Unit = {},
    content: @Composable (output: Output) -> Unit,
) {
    // The model is provided as the event handler, so the components' events reach it; the model's
    // dialogs show over its output, and dismissing one clears it.
    ActionAwareEventHandler(actionAware = model) {
        // On each recomposition the dialog is composed before the content; while the dialog state
        // holds null, no dialog is drawn.
        ViewModelLayout(
            model = model,
            scaffoldStateManager = scaffoldStateManager,
            onAction = onAction,
            content =  { output, dialog ->
                dialog.value?.let { BasicDialogComponent(it) { dialog.value = null } }
                content(output)
            }
        )
    }
}

/**
 * Stacks a header with a close icon, then content, then footer, in a column on the given colors'
 * background; unlike AnalyticsLayout it provides no analytics handler of its own.
 */
@Composable
fun <Output, Event : AbstractEvent, Action> BottomSheetLayout(
    model: AbstractViewModel<Output, Event, Action>,
    colors: Colors = MaterialThemeProvider.provideColors()
        .copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onAction: (Action) -> Unit = {},
    footer: @Composable (output: Output) -> Unit = {},
    onClose: () -> Unit = {},
    closeButtonAnalytics: ButtonDefinition.Analytics? = null,
    content: @Composable (output: Output) -> Unit
) {
    ActionAwareEventHandler(actionAware = model) {
        ActionAwareEventHandler(
            model = model,
            scaffoldStateManager = scaffoldStateManager,
            onAction = onAction
        ) { output ->
            MaterialTheme(colors = colors) {
                // Painting the column with colors.background matches the theme passed to
                // MaterialTheme above; the default swaps the provider's background for
                // BACKGROUND_PRIMARY.
                Column(modifier = Modifier.background(colors.background)) {
                    BottomSheetHeader(onClose = onClose, analytics = closeButtonAnalytics)
                    content(output)
                    // The footer follows the content in the same column rather than being pinned
                    // to the bottom.
                    footer(output)
                }
            }
        }
    }
}

/**
 * Shows a refresh icon only when the dev-menu preference is on; each tap flips
 * appState.overrideLoading, so two taps restore the earlier value.
 */
@Composable
fun BuildDebugFab() {
    // Read during composition, because the click lambda cannot read composition locals itself.
    val appState = LocalAppState.current
    // The preference is read during composition, so a change appears only once this composable
    // recomposes.
    if (ModulePreferences.getShowDevMenu(LocalContext.current)) {
        IconButtonComponent(IconButtonDefinition<AbstractEvent>(Images.REFRESH)) {
            appState.overrideLoading = !appState.overrideLoading
        }
    }
}

/**
 * Shows the model inside a Material 3 modal sheet. A tap on the close icon and a dismiss request
 * from the sheet both call onDismiss, and the sheet leaves the screen only when the caller stops
 * composing this layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <Output, Event : AbstractEvent, Action> MaterialBottomSheetLayout(
    model: AbstractViewModel<Output, Event, Action>,
    colors: Colors = MaterialThemeProvider.provideColors()
        .copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    sheetState: SheetState = rememberModalBottomSheetState(),
    onAction: (Action) -> Unit = {},
    footer: @Composable (output: Output) -> Unit = {},
    onDismiss: () -> Unit = {},
    horizontalPadding: Dp = SpacingToken.X_5.toDp(),
    verticalPadding: Dp = SpacingToken.X_6.toDp(),
    closeIconDefinition: (Output) -> IconButtonDefinition<out Event>,
    content: @Composable ColumnScope.(output: Output) -> Unit
) {
    // Goes through AnalyticsLayout, so the sheet gets an analytics handler with no screen name and
    // shows the model's dialogs.
    AnalyticsLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        onAction = onAction
    ) { output ->
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = colors.background
        ) {
            // The padding covers only the close icon and the content; the footer sits outside this
            // column, unpadded.
            Column(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)) {
                // The icon definition is rebuilt from each output, so its look can follow state;
                // the click lambda only calls onDismiss.
                IconButtonComponent(closeIconDefinition(output)) { onDismiss() }
                content(output)
            }
            footer(output)
        }
    }
}

/**
 * Header row of a bottom sheet with a close icon at its end; tapping it calls onClose, and the icon
 * button reports the given close-button analytics (the icon's own name when none is given).
 */
@Composable
private fun BottomSheetHeader(onClose: () -> Unit, analytics: ButtonDefinition.Analytics?) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButtonComponent(
            IconButtonDefinition<AbstractEvent>(
                icon = Images.CLOSE,
                analytics = analytics ?: ButtonDefinition.Analytics(Images.CLOSE.name),
            ),
        ) { onClose() }
    }
}

/**
 * Provides an analytics handler without a screen name, then draws a Scaffold whose top bar, bottom
 * bar and floating button are derived from the current output. navigationBar and bottomNavigation
 * return null to leave out their bar. colorsProvider can choose the theme per output and by
 * default returns colors unchanged.
 */
@Composable
fun <Output, Event : AbstractEvent, Action> NavigationBarLayout(
    model: AbstractViewModel<Output, Event, Action>,
    bottomNavigation: (Output) -> BottomNavigationDefinition<Event>? = { null },
    style: NavigationBarDefinition.Style = appStyling.componentStyleProvider.navigationBarStyle,
    colors: Colors = MaterialThemeProvider.provideColors(),
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    navigationBar: @Composable (output: Output) -> NavigationBarDefinition<Event>? = { null },
    floatingActionButton: @Composable (output: Output) -> Unit = { BuildDebugFab() },
    onAction: (Action) -> Unit,
    onBack: () -> Unit = {},
    // No elevation in dark theme
    elevation: Dp = if (isSystemInDarkTheme()) 0.dp else BottomNavigationDefaults.Elevation,
    colorsProvider: @Composable (output: Output, colors: Colors) -> Colors = { _, _ -> colors },
    content: @Composable (output: Output) -> Unit
) {
    CompositionLocalProvider(LocalAnalytics provides getAnalyticsHandler(model.screenProperties, null)) {
        ActionAwareEventHandler(
            model = model,
            scaffoldStateManager = scaffoldStateManager,
            onAction = onAction
        ) { output ->
            MaterialTheme(colors = colorsProvider(output, colors)) {
                // The top bar's up action calls onBack, and the bottom navigation is given the
                // same scaffoldStateManager that ViewModelLayout uses for toasts.
                Scaffold(
                    topBar = {
                        navigationBar(output)?.let { NavigationBarComponent(properties = it, style = style, navigateUp = onBack) }
                    },
                    bottomBar = {
                        bottomNavigation(output)?.let { BottomNavigationComponent(properties = it, manager = scaffoldStateManager) }
                    },
                    floatingActionButton = { floatingActionButton(output) }
                ) { padding ->
                    Box(modifier = Modifier.padding(padding)) {
                        // The Scaffold's padding is applied around the content so that it is not
                        // drawn under the bars.
                        content(output)
                    }
                }
            }
        }
    }
}

/**
 * Shorthand for NavigationBarLayout with no top bar, the default style and a no-op back action.
 */
@Composable
fun <Output, Event : AbstractEvent, Action> ScreenLayout(
    model: AbstractViewModel<Output, Event, Action>,
    colors: Colors = MaterialThemeProvider.provideColors(),
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    bottomNavigation: (Output) -> BottomNavigationDefinition<Event>? = { null },
    onAction: (Action) -> Unit,
    floatingActionButton: @Composable (output: Output) -> Unit = { BuildDebugFab() },
    content: @Composable (output: Output) -> Unit
) {
    NavigationBarLayout(
        model = model,
        bottomNavigation = bottomNavigation,
        colors = colors,
        scaffoldStateManager = scaffoldStateManager,
        floatingActionButton = floatingActionButton,
        onAction = onAction,
        content = content
    )
}

/**
 * Bridges the model into composition by exposing output as state and running three collectors that
 * feed toasts, the dialog state and onAction. Each collector is keyed on its flow, so it restarts
 * only when the model exposes a different flow instance.
 */
@Composable
private fun <Output, Event : AbstractEvent, Action> ViewModelLayout(
    model: AbstractViewModel<Output, Event, Action>,
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onAction: (Action) -> Unit = {},
    content: @Composable (output: Output, dialogProperties: MutableState<DialogDefinition<Event>?>) -> Unit
) {
    // Collected with null as the initial value, so nothing is rendered until the flow first emits.
    val output by model.output.collectAsState(null)
    // Kept across recompositions. The dialog dismiss callback writes null to it, and a later
    // emission from the model replaces whatever it holds.
    val dialogProperties = remember { mutableStateOf<DialogDefinition<Event>?>(null) }
    // Captured during composition because the toast mapping inside the effect needs a Context and
    // the coroutine cannot read LocalContext.
    val currentContext = LocalContext.current

    LaunchedEffect(model.notifications) {
        // Each notification becomes one toast, shown through the scaffold manager.
        model.notifications.collect { toast ->
            scaffoldStateManager.showToast(toast.toToastProperties(currentContext))
        }
    }

    LaunchedEffect(model.dialogProperties) {
        // Each emitted dialog replaces the one currently held, so only the latest dialog is shown.
        model.dialogProperties.collect { dialog ->
            dialogProperties.value = dialog
        }
    }

    LaunchedEffect(model.action) {
        // Calls onAction once for each emitted action, in the order they are emitted.
        model.action.collect { action ->
            onAction(action)
        }
    }

    // Before the first output, only an empty full-width Box is drawn, so neither content nor
    // dialog is composed. Because output is a delegated state read, this line recomposes whenever
    // output changes.
    output?.let { content(it, dialogProperties) } ?: Box(modifier = Modifier.fillMaxWidth())
}
