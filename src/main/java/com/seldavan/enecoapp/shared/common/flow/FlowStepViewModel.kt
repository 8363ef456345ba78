/*
 * Base view model for one step of a multi-step flow. It turns FlowEvents into navigation Actions,
 * and first calls into the shared FlowStepManager to move forward, move back or close the flow. It
 * keeps a StepState that the UI observes. It sends a funnel analytics event when it is created if
 * a subclass sets analyticsStepName, and another event when the flow completes.
 */
package com.seldavan.enecoapp.shared.common.flow

import com.seldavan.enecoapp.shared.common.flow.FlowViewModel.Action
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

abstract class FlowStepViewModel<StepID, StepDefinition, Event : AbstractEvent>(
    private val stepManager: FlowStepManager<StepID>,
    private val analyticsEvents: AnalyticsEvents? = null,
) : AbstractViewModel<StepDefinition, Event, Action>() {
    /**
     * Only LoadData sets LOADING here. Other states are set through setStepState, and reset
     * returns to DISPLAYING.
     */
    enum class StepState {
        LOADING,
        FAILURE,
        COMPLETED,
        DISPLAYING
    }

    /**
     * An empty name stops the creation event only. The CompleteFlow event is still sent with
     * whatever name is set.
     */
    open val analyticsStepName: String = ""

    open class FlowEvent : AbstractEvent() {
        data class NextStep(val result: FlowStepManager.Result) : FlowEvent()
        object PreviousStep : FlowEvent()
        object CompleteFlow : FlowEvent()
        object CloseFlow : FlowEvent()
        object LoadData : FlowEvent()
    }

    private val _stepState = MutableStateFlow(StepState.DISPLAYING)
    val stepState: StateFlow<StepState> = _stepState.asStateFlow()

    /**
     * Runs once after construction; a subclass overriding analyticsStepName with a non-empty value is
     * what enables the event.
     */
    init {
        // Only send if the analytics step name is set
        viewModelScope.launch {
            // Let subclass construction finish before reading the overridden name
            yield()
            if (analyticsStepName.isNotEmpty()) {
                analyticsEvents?.sendFunnelEvent(
                    stepManager.analyticsFunnelName,
                    analyticsStepName,
                    true
                )
            }
        }
    }

    /**
     * Subclass events that are not FlowEvents produce no result here and are left to the subclass.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action, Event>? {
        return when (event) {
            is FlowEvent -> {
                return handleFlowEvent(event)
            }
            else -> null
        }
    }

    internal open suspend fun handleFlowEvent(event: FlowEvent): ActionHandler.EventResult<Action, Event>? {
        return when (event) {
            is FlowEvent.NextStep -> {
                // Success advances the manager normally and Error advances toward the error's id.
                // Any other Result skips the manager, but the NextStep action is still returned.
                when (event.result) {
                    is FlowStepManager.Result.Success -> {
                        onStepComplete(event.result as FlowStepManager.Result.Success)
                    }
                    is FlowStepManager.Result.Error -> {
                        onStepFailure(event.result as FlowStepManager.Result.Error)
                    }
                    else -> {
                    }
                }
                ActionHandler.EventResult.Action(Action.NextStep(event.result))
            }
            is FlowEvent.CompleteFlow -> {
                // The two true flags mark this as the completion event, unlike the single-flag
                // event sent when the step is created.
                analyticsEvents?.sendFunnelEvent(
                    stepManager.analyticsFunnelName,
                    analyticsStepName,
                    true,
                    true
                )
                // willCloseFlow runs in a launched coroutine, so the CloseFlow action is returned
                // without waiting for it to finish.
                viewModelScope.launch {
                    stepManager.willCloseFlow()
                }
                ActionHandler.EventResult.Action(Action.CloseFlow)
            }
            is FlowEvent.CloseFlow -> {
                viewModelScope.launch {
                    stepManager.willCloseFlow()
                }
                ActionHandler.EventResult.Action(Action.CloseFlow)
            }
            FlowEvent.LoadData -> {
                // Only the state changes and no action is returned. Any actual loading must be
                // started elsewhere, for example by a subclass watching stepState.
                _stepState.emit(StepState.LOADING)
                null
            }
            FlowEvent.PreviousStep -> {
                // previousStep is launched asynchronously, so the PreviousStep action may reach
                // the UI before the manager has moved back.
                onPreviousStep()
                ActionHandler.EventResult.Action(Action.PreviousStep)
            }
            else -> {
                null
            }
        }
    }

    private fun onPreviousStep() {
        viewModelScope.launch {
            stepManager.previousStep()
        }
    }

    private fun onStepComplete(result: FlowStepManager.Result.Success) {
        stepManager.nextStep(result)
    }

    private fun onStepFailure(result: FlowStepManager.Result.Error) {
        // The error's id is passed as the target, so the manager can route to a step specific to
        // that failure.
        stepManager.nextStep(result, result.id)
    }

    open fun reset() {
        // Assigning the value directly lets reset be called from non-suspending code, while
        // setStepState needs a coroutine.
        _stepState.value = StepState.DISPLAYING
    }

    suspend fun setStepState(stepState: StepState) {
        _stepState.emit(stepState)
    }

    // Display a generic failure page
    fun showGenericError() {
        // Sends a new Error result to the step with id "GENERIC_ERROR", without going through the
        // event handling above.
        stepManager.nextStep(FlowStepManager.Result.Error(), "GENERIC_ERROR")
    }
}
