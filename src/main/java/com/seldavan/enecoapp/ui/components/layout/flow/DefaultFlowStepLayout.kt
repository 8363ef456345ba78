package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Draws a default flow step (image, title, body, buttons) with the shared component wrapper; style
 * falls back to the definition's own style under the app styling.
 */
@Composable
fun <Event : AbstractEvent> DefaultFlowStepComponent(
    modifier: Modifier,
    output: DefaultFlowStepDefinition<Event>,
    style: DefaultFlowStepDefinition.Style = output.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = modifier,
        properties = output,
        content = {
            FlowStepContent(style, output, it)
        },
    )
}

/**
 * Full screen for a default flow step driven by its flow step view model, with the theme
 * background set to BACKGROUND_PRIMARY like the other flow step layouts.
 */
@Composable
fun <Step, Event : AbstractEvent> DefaultFlowStepLayout(
    modifier: Modifier = Modifier,
    viewModel: AbstractFlowStepViewModel<Step, DefaultFlowStepDefinition<Event>, Event>,
    onAction: (FlowViewModel.Action) -> Unit,
) {
    ScreenLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
        onAction = onAction,
        content = {
            DefaultFlowStepComponent(modifier, it)
        },
    )
}
