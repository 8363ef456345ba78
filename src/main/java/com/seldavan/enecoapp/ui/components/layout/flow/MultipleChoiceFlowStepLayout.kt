/*
 * Shows a multiple-choice flow step, either as a standalone component or as a full screen tied to
 * a flow step view model. The screen variant recolours the theme background and hands the view
 * model, that theme and the caller's onAction to ScreenLayout, which drives the content.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * When no style is given, it is taken from the definition through provideStyle(appStyling).
 */
@Composable
fun <Event : AbstractEvent> MultipleChoiceFlowStepComponent(
    modifier: Modifier,
    output: MultipleChoiceFlowStepDefinition<Event>,
    style: MultipleChoiceFlowStepDefinition.Style = output.provideStyle(appStyling)
) {
    ComponentLayout(
        modifier,
        output,
        { MultipleChoiceFlowStepContent(style, output)(it) }
    )
}

@Composable
fun <Step> MultipleChoiceFlowStepLayout(
    modifier: Modifier = Modifier,
    viewModel: AbstractFlowStepViewModel<Step, MultipleChoiceFlowStepDefinition<FlowEvent>, FlowEvent>,
    onAction: (FlowViewModel.Action) -> Unit
) {
    // Copies the provided Material colours and replaces only the background, with
    // BACKGROUND_PRIMARY.
    val colorTheme = MaterialThemeProvider.provideColors()
        .copy(background = ColorToken.BACKGROUND_PRIMARY.toColor())

    ScreenLayout(
        viewModel,
        colorTheme,
        onAction = onAction
    ) {
        // A new MultipleChoiceFlowStepItem with this modifier is built each time this content
        // runs, then given the value ScreenLayout passes in.
        MultipleChoiceFlowStepItem(modifier)(it)
    }
}
