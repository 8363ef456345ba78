/*
 * Composable steppers for decimal amounts and times, plus a shimmer placeholder laid out like a
 * stepper. Each typed entry point gets a view model from Koin, using a qualifier for its value
 * type and the definition's input flow and analytics. It then hands that view model and the
 * definition's value-changed event to the shared StepperComponent. StepperComponent collects the
 * view model's output as state and runs an action collector for as long as the same view model is
 * in use. It draws StepperLayoutContent inside ActionAwareEventHandler.
 */
package com.seldavan.enecoapp.ui.components.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.di.KoinQualifiers
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The default view model comes from Koin under STEPPER_DECIMAL_AMOUNT, with parameters inputFlow
 * then analytics; passing a view model skips injection. Unlike the time stepper, this one is
 * wrapped in ComponentLayout.
 */
@Composable
fun <Event : AbstractEvent> DecimalStepperComponent(
    properties: StepperDefinition<DecimalAmount, Event>,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: StepperDefinition.Style = appStyling.componentStyleProvider.stepperStyle,
    viewModel: StepperDefinition.ViewModel =
        koinInject(qualifier = KoinQualifiers.STEPPER_DECIMAL_AMOUNT.qualifier) {
            parametersOf(properties.inputFlow, properties.analytics)
        },
) {
    // The caller's modifier goes to ComponentLayout together with properties, so the inner
    // StepperComponent keeps its default modifier and only receives textModifier.
    ComponentLayout(modifier, properties) {
        StepperComponent(
            textModifier = textModifier,
            style = style,
            viewModel = viewModel,
            event = properties.valueChangedEvent,
        )
    }
}

/**
 * Shared body of both typed steppers; when event is null, nothing is sent to the event handler.
 */
@Composable
internal fun <Event : AbstractEvent> StepperComponent(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: StepperDefinition.Style = appStyling.componentStyleProvider.stepperStyle,
    viewModel: StepperDefinition.ViewModel,
    event: Event? = null,
) {
    val hapticFeedback: HapticFeedback = LocalHapticFeedback.current
    val eventHandler: EventHandler<Event> = localEventHandler<Event>().current
    // Starts at null, so StepperLayoutContent sees a null value until the view model's output
    // first emits.
    val output = viewModel.output.collectAsState(null)
    // Keyed on the view model: a new instance cancels the old collector and starts a fresh one.
    LaunchedEffect(viewModel) {
        // Steps give haptic feedback, and each value change reaches the event handler with the new
        // value; with no event given, nothing is sent to the event handler.
        @Suppress("UNCHECKED_CAST")
        ActionCollectorCoroutine(viewModel, hapticFeedback, eventHandler as EventHandler<AbstractEvent>, event)
    }
    // The lambda argument from ActionAwareEventHandler is ignored. StepperLayoutContent returns a
    // function, and the trailing () calls it at once.
    ActionAwareEventHandler(model = viewModel) { _ ->
        StepperLayoutContent(
            modifier = modifier,
            valueState = output,
            style = style,
            textModifier = textModifier
        )()
    }
}

/**
 * Loading placeholder shaped like a stepper: a circular shimmer on each side and a centred text
 * shimmer between them.
 */
@Composable
fun StepperLoadingComponent(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both side boxes take the default icon button size, turned into dp from its width and
        // height, so the placeholder matches the real buttons.
        val iconSize = appStyling.componentStyleProvider.iconButtonStyleProvider.iconButtonStyle(
            IconButtonToken.DEFAULT
        ).buttonSize
        Box(modifier = Modifier.size(iconSize.width.dp, iconSize.height.dp)) {
            // Fills the fixed-size box with a fresh modifier; the caller's modifier stays on the
            // row only.
            ShimmerComponent(Modifier.fillMaxHeight().fillMaxWidth().clip(CircleShape))
        }
        // weight(1f) makes the middle row fill all the width left between the two fixed-size
        // boxes.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 40dp-wide shimmer at HEADING_S text height stands in for the value.
            TextShimmerComponent(Modifier.width(40.dp), FontToken.HEADING_S)
        }
        Box(modifier = Modifier.size(iconSize.width.dp, iconSize.height.dp)) {
            ShimmerComponent(Modifier.fillMaxHeight().fillMaxWidth().clip(CircleShape))
        }
    }
}

/**
 * The default view model comes from Koin under STEPPER_TIME, with the same inputFlow and analytics
 * parameters. There is no ComponentLayout wrapper, so the caller's modifier goes straight to
 * StepperComponent.
 */
@Composable
fun <Event : AbstractEvent> TimeStepperComponent(
    properties: StepperDefinition<Time, Event>,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: StepperDefinition.Style = appStyling.componentStyleProvider.stepperStyle,
    viewModel: StepperDefinition.ViewModel =
        koinInject(qualifier = KoinQualifiers.STEPPER_TIME.qualifier) {
            parametersOf(properties.inputFlow, properties.analytics)
        },
) {
    StepperComponent(
        modifier = modifier,
        textModifier = textModifier,
        style = style,
        viewModel = viewModel,
        event = properties.valueChangedEvent
    )
}
