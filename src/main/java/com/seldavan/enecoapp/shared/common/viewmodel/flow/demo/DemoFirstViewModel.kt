/*
 * Builds the screen content for the first demo flow step, the only one of these demo steps whose
 * body reacts to the step state. Each state from the inherited stepState stream is mapped to a
 * definition with a bottom drawer holding two buttons, one carrying a successful next-step event
 * and one carrying a load-data event. The body text names the current state. Consecutive equal
 * definitions are filtered out before the stream is wrapped with the view model's scope as the
 * observed output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.demo


import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.FlowEvent
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel.StepState
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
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

class DemoFirstViewModel(
    stepManager: FlowStepManager<DemoFlowStepProvider.DemoStepID>,
) : AbstractFlowStepViewModel<DemoFlowStepProvider.DemoStepID, DefaultFlowStepDefinition<FlowEvent>, FlowEvent>(stepManager) {

    /**
     * Unlike the other demo steps, the buttons sit in a bottom drawer rather than a plain button
     * group. Both buttons are rebuilt on every state change even though only the body depends on
     * the state.
     */
    private val _output: Flow<DefaultFlowStepDefinition<FlowEvent>> = stepState.map { state ->
        DefaultFlowStepDefinition<FlowEvent>(
            bottomDrawer = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = "Next step",
                        onClick = FlowEvent.NextStep(FlowResult.Success()),
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = "Simulate loading",
                        onClick = FlowEvent.LoadData,
                    ),
                )
            ),
            title = "First",
            body = when (state) {
                // The when is used as a value with no else branch, so these four branches cover
                // every StepState. Adding a state means adding a branch here, or the file no
                // longer compiles. For example, a LOADING state yields a body reading Loading.
                StepState.DISPLAYING -> DefaultFlowStepDefinition.LoadableBody.Body(
                    primaryText = MarkdownTextDefinition(text = "Displaying", color = ColorToken.TEXT_PRIMARY.sharedColor),
                )
                StepState.COMPLETED -> DefaultFlowStepDefinition.LoadableBody.Body(
                    primaryText = MarkdownTextDefinition(text = "Completed", color = ColorToken.TEXT_PRIMARY.sharedColor),
                )

                StepState.LOADING -> DefaultFlowStepDefinition.LoadableBody.Body(
                    primaryText = MarkdownTextDefinition(text = "Loading", color = ColorToken.TEXT_PRIMARY.sharedColor),
                )

                StepState.FAILURE -> DefaultFlowStepDefinition.LoadableBody.Body(
                    primaryText = MarkdownTextDefinition(text = "Failure", color = ColorToken.TEXT_PRIMARY.sharedColor),
                )
            },
            image = ImageDefinition(
                image = Images.CHECK_CIRCLE_24,
            ),
        )
    }
    /**
     * Without distinctUntilChanged, a state repeated by stepState would push an identical
     * definition to the screen again.
     */
    override val output: FlowAdapter<DefaultFlowStepDefinition<FlowEvent>> = _output.distinctUntilChanged().wrap(viewModelScope)
}
