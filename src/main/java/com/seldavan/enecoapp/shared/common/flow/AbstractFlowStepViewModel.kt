/*
 * Base view model for a single step in a multi-step flow. It turns flow events into actions for
 * the parent flow and first informs the step manager on close, next and previous events.
 * handleEvent passes only FlowEvent instances to handleFlowEvent, which calls the manager and then
 * returns the matching action. A separate step-state flow tracks whether the step is displaying or
 * loading, and reset returns it to displaying.
 */
package com.seldavan.enecoapp.shared.common.flow

import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class AbstractFlowStepViewModel<StepID, StepDefinition, Event : AbstractEvent>(
    private val stepManager: FlowStepManager<StepID>,
    private val analyticsEvents: AnalyticsEvents? = null
) : AbstractViewModel<StepDefinition, Event, FlowViewModel.Action>() {

    /**
     * Starts at DISPLAYING; only LoadData, setStepState and reset change it.
     */
    private val _stepState = MutableStateFlow(StepState.DISPLAYING)

    val stepState: StateFlow<StepState> = _stepState.asStateFlow()

    /**
     * Events that are not FlowEvent subclasses yield null.
     */
    override suspend fun handleEvent(event: Event): EventResult<FlowViewModel.Action>? {
        return when (event) {
            is FlowEvent -> handleFlowEvent(event)
            else -> null
        }
    }

    internal open suspend fun handleFlowEvent(event: FlowEvent): EventResult<FlowViewModel.Action>? {
        return when (event) {
            is FlowEvent.CompleteFlow -> {
                // CompleteFlow and CloseFlow are handled identically: the manager is told the flow
                // will close, then CloseFlow is returned.
                stepManager.willCloseFlow()
                EventResult.Action(FlowViewModel.Action.CloseFlow)
            }

            is FlowEvent.CloseFlow -> {
                stepManager.willCloseFlow()
                EventResult.Action(FlowViewModel.Action.CloseFlow)
            }

            is FlowEvent.NextStep -> {
                // A Success result advances the manager plainly, while an Error result also passes
                // its id as the sub-step; both then emit NextStep carrying the same result.
                when (event.result) {
                    is FlowResult.Success -> onStepComplete(event.result)
                    is FlowResult.Error -> onStepFailure(event.result)
                }
                EventResult.Action(FlowViewModel.Action.NextStep(event.result))
            }

            is FlowEvent.LoadData -> {
                // LoadData only marks the step as loading and returns no action.
                _stepState.value = StepState.LOADING
                null
            }

            is FlowEvent.PreviousStep -> {
                onPreviousStep()
                EventResult.Action(FlowViewModel.Action.PreviousStep)
            }

            else -> null
        }
    }


    private fun onPreviousStep() = stepManager.previousStep()

    private fun onStepComplete(result: FlowResult.Success) = stepManager.nextStep(result = result)

    private fun onStepFailure(result: FlowResult.Error) = stepManager.nextStep(result = result, subStep = result.id)

    open fun reset() {
        _stepState.value = StepState.DISPLAYING
    }

    suspend fun setStepState(stepState: StepState) {
        _stepState.value = stepState
    }

    fun showGenericError() {
        // Sends an empty Error with the fixed sub-step "GENERIC_ERROR" directly to the manager,
        // without emitting any action.
        stepManager.nextStep(FlowResult.Error(), "GENERIC_ERROR")
    }

    /**
     * Open so subclasses can add events; any event not matched in handleFlowEvent falls to its
     * else branch and yields null.
     */
    open class FlowEvent : AbstractEvent() {
        object CompleteFlow : FlowEvent()
        object CloseFlow : FlowEvent()
        object PreviousStep : FlowEvent()
        object LoadData : FlowEvent()
        data class NextStep(val result: FlowResult) : FlowEvent()
    }

    enum class StepState {
        DISPLAYING, LOADING, FAILURE, COMPLETED
    }
}
