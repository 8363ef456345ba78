/*
 * Builds the screen content for the second demo flow step. Each value of the inherited step state
 * is mapped to a fixed definition with a title, a body text, a banner image and one button
 * carrying a successful next-step event. Repeated equal definitions are suppressed, and the stream
 * is wrapped with the view model's scope to become the output the screen observes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.demo


import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class DemoSecondViewModel(
    stepManager: FlowStepManager<DemoFlowStepProvider.DemoStepID>,
) : AbstractFlowStepViewModel<DemoFlowStepProvider.DemoStepID, DefaultFlowStepDefinition<FlowEvent>, FlowEvent>(stepManager) {

    /**
     * The state value is not read, so loading or failure states produce the same screen as the
     * displaying state.
     */
    private val _output: Flow<DefaultFlowStepDefinition<FlowEvent>> = stepState.map {
        DefaultFlowStepDefinition<FlowEvent>(
            stackedButtonGroup = StackedButtonGroupDefinition(
                primaryButtonProperties = ButtonDefinition(
                    text = "Next step",
                    onClick = FlowEvent.NextStep(FlowResult.Success()),
                ),
            ),
            title = "Second",
            body = DefaultFlowStepDefinition.LoadableBody.Body(
                primaryText = MarkdownTextDefinition(text = "Body", color = ColorToken.TEXT_PRIMARY.sharedColor),
            ),
            image = ImageDefinition(
                image = Images.BANNER_SALES_MIJNENECO_1,
            ),
        )
    }
    /**
     * Only changes in the definition, compared by equality, reach the output; identical
     * consecutive values are skipped.
     */
    override val output: FlowAdapter<DefaultFlowStepDefinition<FlowEvent>> = _output.distinctUntilChanged().wrap(viewModelScope)
}
