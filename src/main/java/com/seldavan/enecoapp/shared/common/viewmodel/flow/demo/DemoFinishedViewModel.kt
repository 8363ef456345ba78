/*
 * Builds the screen content for the demo flow's closing step. Each value from the inherited step
 * state is mapped to a fixed definition with a title, a body text and one button whose click
 * carries the close-flow event. The mapped stream is filtered for repeats and wrapped with the
 * view model's scope to form the output the screen observes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.demo


import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class DemoFinishedViewModel(
    stepManager: FlowStepManager<DemoFlowStepProvider.DemoStepID>,
) : AbstractFlowStepViewModel<DemoFlowStepProvider.DemoStepID, DefaultFlowStepDefinition<FlowEvent>, FlowEvent>(stepManager) {

    /**
     * The lambda ignores the incoming state, so every emission yields the same content whether the
     * step is loading, failed or displaying.
     */
    private val _output: Flow<DefaultFlowStepDefinition<FlowEvent>> = stepState.map {
        DefaultFlowStepDefinition<FlowEvent>(
            stackedButtonGroup = StackedButtonGroupDefinition(
                primaryButtonProperties = ButtonDefinition(text = "Close flow", onClick = FlowEvent.CloseFlow),
            ),
            title = "Finished",
            body = DefaultFlowStepDefinition.LoadableBody.Body(
                primaryText = MarkdownTextDefinition(text = "Body", color = ColorToken.TEXT_PRIMARY.sharedColor),
            ),
        )
    }
    /**
     * distinctUntilChanged drops a definition equal to the previous one, so repeated states don't
     * push identical content again.
     */
    override val output: FlowAdapter<DefaultFlowStepDefinition<FlowEvent>> = _output.distinctUntilChanged().wrap(viewModelScope)
}
