/*
 * Maps the step manager's current step into screen output for a multi-step flow: a navigation bar,
 * an optional progress indicator and the active step id. Screen events become actions, and GoBack
 * also moves the step manager back before emitting PreviousStep. Creating the view model resets
 * the manager, and a coroutine resets it again whenever a CloseFlow action goes out. Output is
 * deduplicated before being wrapped for the view model scope.
 */
package com.seldavan.enecoapp.shared.common.flow

import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class FlowViewModel<Step>(
    private val stepManager: FlowStepManager<Step>,
) : AbstractViewModel<FlowViewModel.Output<Step>, FlowViewModel.Event, FlowViewModel.Action>() {

    data class Output<StepID>(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val progressIndicator: FlowProgressIndicatorDefinition<Event>?,
        val activeStep: StepID,
        val presentationStyle: PresentationStyle = PresentationStyle.FULLSCREEN,
    ) : ScreenOutput<Event>

    enum class PresentationStyle {
        FULLSCREEN,
        BOTTOM_SHEET
    }

    sealed class Event : AbstractEvent() {
        data object FlowStarted : Event()
        data object GoBack : Event()
        data object CloseFlow : Event()
    }

    sealed class Action {
        class NextStep(val result: FlowResult) : Action()
        data object PreviousStep : Action()
        data class OpenLink(val url: String) : Action()
        data object CloseFlow : Action()
    }

    /**
     * Assigned once in init from the step manager; its order decides the order and states of the
     * progress items.
     */
    val steps: List<FlowStepManager.Step<Step>>

    init {
        steps = stepManager.steps
        stepManager.reset()
        // Reacts only to close actions emitted by this flow
        viewModelScope.launch {
            action
                .filter { it is Action.CloseFlow }
                .collect { stepManager.reset() }
        }
    }

    /**
     * A step with a null name gets no progress indicator, so such steps show only the navigation
     * bar.
     */
    private val _output = stepManager.currentStep.map { step ->
                Output(
            navigationBarProperties = NavigationBarDefinition(
                title = step.navigationBarTitle,
                showBackAction = step.canGoBack,
                overrideOnBackClicked = Event.GoBack,
                showCloseAction = step.canCloseButton,
                onCloseClicked = Event.CloseFlow,
            ),
            progressIndicator = step.name?.let { stepName ->
                FlowProgressIndicatorDefinition(
                    items = getFlowItems(stepName),
                )
            },
            activeStep = step.id,
        )
    }

    /**
     * Consecutive equal Output values are dropped, so re-emitting the same step does not push a
     * new screen state.
     */
    override val output: FlowAdapter<Output<Step>> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * The state of each item comes from its index in the full list, taken before filtering. For
     * names [A, A, B, null] with current B, activeIndex is 2. The null name becomes a blank label
     * and is removed. The second A is dropped by distinctBy, leaving A at index 0 and B at index
     * 2.
     */
    private fun getFlowItems(currentStepName: String) =
        steps.mapIndexed { index, step ->
            FlowProgressIndicatorDefinition.Link.Properties<Event>(
                id = step.id.toString(),
                label = step.name ?: "",
                state = FlowProgressIndicatorDefinition.getState(
                    activeIndex = steps.indexOfFirst { it.name == currentStepName },
                    currentIndex = index
                )
            )
        }
            .filter { it.label.isNotBlank() }
            .distinctBy { it.label }

    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? =
        when (event.event) {
            // Starting the flow produces no action.
            Event.FlowStarted -> null
            Event.CloseFlow -> ActionHandler.EventResult.Action(Action.CloseFlow)
            Event.GoBack -> {
                onBackPressed()
                ActionHandler.EventResult.Action(Action.PreviousStep)
            }
        }

    /**
     * Calling this directly moves the step back without emitting PreviousStep; only the GoBack
     * event also emits it.
     */
    fun onBackPressed() {
        stepManager.previousStep()
    }
}
