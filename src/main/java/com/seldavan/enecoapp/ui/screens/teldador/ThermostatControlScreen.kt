/*
 * Draws the thermostat control screen from the view model's output flow, and draws nothing until
 * the first value arrives. Once output exists, the content's background color is animated and used
 * for the system bars, the theme background and the navigation bar style. The content variant then
 * picks the control view, an error state or a shimmer placeholder. Actions from the view model go
 * to the caller's navigation callbacks, and the control view shows its stepper, optional dialog
 * and optional button groups.
 */
package com.seldavan.enecoapp.ui.screens.teldador

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.button.PresetButtonGroupComponent
import com.seldavan.enecoapp.ui.components.button.StackedButtonGroupComponent
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponent
import com.seldavan.enecoapp.ui.components.layout.ErrorState
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.stepper.DecimalStepperComponent
import com.seldavan.enecoapp.ui.components.stepper.StepperLoadingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.BodyXSDefaultTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.compose.viewmodel.koinViewModel
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Entry composable; the manager and the Koin-provided view model default here, so callers normally
 * pass only the navigation callbacks.
 */
@Composable
fun ThermostatControlScreen(
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    model: ThermostatControlViewModel = koinViewModel(),
    onOpenSettings: () -> Unit = {},
    onOpenWeekSchedule: () -> Unit = {},
    onOpenHoliday: () -> Unit = {},
    onOpenPreSettings: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The initial null keeps the whole screen, including the system bar tint, empty until the flow
    // first emits.
    val output by model.output.collectAsState(initial = null)
    output?.let { output ->
        val systemUiController = rememberSystemUiController()
        // When the content variant changes its background color, for example from a loading color
        // to a control color, this fades between the two over 400 ms at constant speed instead of
        // jumping.
        val backgroundColor by animateColorAsState(
            output.content.backgroundColor.toColor(),
            tween(durationMillis = 400, easing = LinearEasing),
        )
        // This runs on every recomposition with the animated value, so the system bars follow each
        // frame of the fade. Dark icons are used only while the system is in light theme.
        systemUiController.setSystemBarsColor(
            color = backgroundColor,
            darkIcons = !isSystemInDarkTheme(),
        )
        // Only the background is replaced, so every other theme color stays as the provider
        // returns it.
        val colors = MaterialThemeProvider.provideColors().copy(background = backgroundColor)
        // The content's foreground and background colors are passed as the first two positional
        // arguments of copy, so the bar style changes with each content variant.
        val styleDefinition = appStyling.componentStyleProvider.navigationBarStyle.copy(
            output.content.foregroundColor,
            output.content.backgroundColor,
        )
        // Keyed on the four callbacks, the same lambda is reused across recompositions until one
        // of them changes. onBack is not a key because it is passed to the layout on its own.
        val handleAction = remember(onOpenSettings, onOpenWeekSchedule, onOpenHoliday, onOpenPreSettings) {
            { action: ThermostatControlViewModel.Action ->
                when (action) {
                    ThermostatControlViewModel.Action.OpenSettings -> onOpenSettings()
                    ThermostatControlViewModel.Action.OpenWeekSchedule -> onOpenWeekSchedule()
                    is ThermostatControlViewModel.Action.OpenHoliday -> onOpenHoliday()
                    ThermostatControlViewModel.Action.OpenPreSettings -> onOpenPreSettings()
                }
            }
        }
        // The layout gets the view model itself and reads the bar's properties through the
        // navigationBar lambda.
        NavigationBarLayout(
            model = model,
            style = styleDefinition,
            colors = colors,
            scaffoldStateManager = manager,
            navigationBar = { it.navigationBarProperties },
            onAction = handleAction,
            onBack = onBack,
        ) {
            // The Control content gets the full screen and Error its message with retry. Loading and
            // Empty show the shimmer placeholder, while the animated background and navigation bar
            // still apply.
            when (val content = output.content) {
                is ThermostatControlViewModel.Content.Control -> Content(content, output.currentTemperatureTitle, output.stepperState)
                is ThermostatControlViewModel.Content.Error -> ErrorState(properties = content.errorProperties)
                else -> LoadingState()
            }
        }
    }
}

/**
 * Placeholder shaped like Content: the 40, 70 and 180 dp shimmers stand where the title,
 * temperature and label sit, with the spacing steps in the same order. The extra 160 dp bottom
 * padding lifts the block upward.
 */
@Composable
internal fun LoadingState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.X_6.toDp())
            .padding(bottom = 160.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TextShimmerComponent(modifier = Modifier.width(40.dp), token = FontToken.BODY_XS_DEFAULT)
            SpacingComponent(height = SpacingToken.X.toDp())
            TextShimmerComponent(modifier = Modifier.width(70.dp), token = FontToken.HEADING_S)
            SpacingComponent(height = SpacingToken.X_6.toDp())
            StepperLoadingComponent()
            SpacingComponent(height = SpacingToken.X_12.toDp())
            TextShimmerComponent(modifier = Modifier.width(180.dp), token = FontToken.BODY_L_DEFAULT)
        }
    }
}

/**
 * Lays out the control state: a centered temperature block takes all free height, and the optional
 * preset and stacked button groups sit below it.
 */
@Composable
internal fun Content(
    value: ThermostatControlViewModel.Content.Control,
    title: String,
    stepperState: ThermostatControlViewModel.StepperState,
) {
    // The stepper pulses while it is waiting for input
    val stepperModifier = if (stepperState == ThermostatControlViewModel.StepperState.WAITING_FOR_INPUT) {
        // The transition is created only inside this branch. When the stepper leaves the waiting
        // state, the transition leaves composition, and it starts again from 0.7 the next time the
        // stepper waits.
        val infiniteTransition = rememberInfiniteTransition()
        // Alpha moves from 0.7 to 0.3 in 800 ms and then reverses, so one full pulse takes 1.6 s.
        val alpha by infiniteTransition.animateFloat(
            initialValue = 0.7f,
            targetValue = 0.3f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800),
                repeatMode = RepeatMode.Reverse,
            ),
        )
        Modifier.alpha(alpha)
    } else {
        Modifier
    }
    // The dialog is composed for as long as dialogProperties is non-null.
    value.dialogProperties?.let { dialogProperties ->
        BasicDialogComponent(dialogProperties)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.X_6.toDp()),
        verticalArrangement = Arrangement.Center,
    ) {
        // weight(1f) gives this box the height that the button groups leave over, which keeps the
        // groups at the bottom and the temperature centered above them.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BodyXSDefaultTextComponent(text = title, color = value.foregroundColor)
                SpacingComponent(height = SpacingToken.X.toDp())
                AttributedTextComponent(
                    text = value.currentTemperature,
                    color = value.foregroundColor.toColor(),
                )
                SpacingComponent(height = SpacingToken.X_6.toDp())
                DecimalStepperComponent(
                    properties = value.stepper,
                    modifier = stepperModifier,
                )
                SpacingComponent(height = SpacingToken.X_12.toDp())
                // No color is passed here, so the label uses the component's own color instead of
                // the foreground color.
                AttributedTextComponent(
                    text = value.label,
                )
            }
        }

        // Each group is left out entirely when its properties are null.
        value.presetButtonGroup?.let { presetButtonGroup ->
            PresetButtonGroupComponent(
                properties = presetButtonGroup,
            )
        }

        value.buttonGroup?.let { stackedButtonGroup ->
            StackedButtonGroupComponent(
                stackedButtonGroupDefinition = stackedButtonGroup,
            )
        }
    }
}
