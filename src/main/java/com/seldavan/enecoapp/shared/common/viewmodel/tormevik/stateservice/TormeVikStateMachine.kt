/*
 * Reduces the charging screen's State one StateInput at a time: state() returns a new State and
 * has no other effects. User transitions rewrite uiState at once, record the awaited mode in
 * transitioningInto, start the timer and set the apiAction for a caller to perform. API results
 * replace uiState and end the transition only once they show the awaited outcome, while errors and
 * Timeout roll uiState back to the last apiState with an error toast. Every input except None sets
 * apiAction and toast afresh, so a caller must read them from the returned State before feeding
 * the next input.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.ApiAction.START_DIRECT
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.ApiAction.START_SMART
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.ApiAction.STOP
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.State
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.DirectChargingAPIError
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.NewApiResult
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.TormeVikAPIError
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.StopChargingAPIError
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.Timeout
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.TransitionIntoDirect
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.TransitionIntoSmart
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput.TransitionIntoStop
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.TimerState.STARTED
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.TimerState.STOPPED
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.ToastType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.TransitioningInto
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType.DIRECT
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType.SMART
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateType.CHARGING
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateType.CONNECTED

internal object TormeVikStateMachine {
    /**
     * Decides whether an API result completes the pending transition. With none pending, any
     * result is accepted. While stopping, a result is accepted once it reports isConnected; while
     * starting smart or direct, once it reports isSmart or isDirect. An unaccepted result is
     * dropped, so apiState keeps its earlier value.
     */
    private fun newApiResultState(
        current: State,
        incomingApiState: TormeVikState,
    ): State {
        return when (current.transitioningInto) {
            null -> resetStateIf(true, incomingApiState, current)
            TransitioningInto.INTO_STOP -> resetStateIf(incomingApiState.isConnected, incomingApiState, current)
            TransitioningInto.INTO_SMART -> resetStateIf(
                incomingApiState.isSmart,
                incomingApiState,
                current
            )
            TransitioningInto.INTO_DIRECT -> resetStateIf(
                incomingApiState.isDirect,
                incomingApiState,
                current
            )
        }
    }

    /**
     * When the condition holds, the incoming state becomes both apiState and uiState, the
     * transition and timer end, and the success toast of the transition just finished is set; with
     * no transition pending, successToastType is null, so no toast. Otherwise only apiAction and
     * toast are cleared, keeping the optimistic uiState and the started timer.
     */
    private fun resetStateIf(
        condition: Boolean,
        incomingApiState: TormeVikState,
        current: State,
    ): State {
        return if (condition) {
            current.copy(
                apiState = incomingApiState,
                uiState = incomingApiState,
                transitioningInto = null,
                timerState = STOPPED,
                apiAction = null,
                toast = current.transitioningInto?.successToastType
            )
        } else {
            current.copy(apiAction = null, toast = null)
        }
    }

    fun state(current: State, input: StateInput): State {
        return when (input) {
            is NewApiResult -> {
                newApiResultState(current, input.state)
            }
            // Shows the charger as connected rather than charging right away and requests STOP; if
            // uiState has no chargeState it stays null and only the flags change.
            TransitionIntoStop -> {
                current.copy(
                    uiState = current.uiState.copy(
                        chargeState = current.uiState.chargeState?.copy(state = CONNECTED)
                    ),
                    transitioningInto = TransitioningInto.INTO_STOP,
                    timerState = STARTED,
                    apiAction = STOP,
                    toast = null
                )
            }
            // Shows smart charging at once and requests START_SMART; a later error or Timeout
            // input rolls this back to apiState.
            TransitionIntoSmart -> {
                current.copy(
                    uiState = current.uiState.copy(
                        chargeState = current.uiState.chargeState?.copy(
                            mode = SMART,
                            state = CHARGING
                        )
                    ),
                    transitioningInto = TransitioningInto.INTO_SMART,
                    timerState = STARTED,
                    apiAction = START_SMART,
                    toast = null,
                )
            }
            // Same as the smart branch but with mode DIRECT and action START_DIRECT, so the
            // confirming result must report isDirect.
            TransitionIntoDirect -> {
                current.copy(
                    uiState = current.uiState.copy(
                        chargeState = current.uiState.chargeState?.copy(
                            mode = DIRECT,
                            state = CHARGING,
                        )
                    ),
                    transitioningInto = TransitioningInto.INTO_DIRECT,
                    timerState = STARTED,
                    apiAction = START_DIRECT,
                    toast = null,
                )
            }
            DirectChargingAPIError,
            TormeVikAPIError,
            StopChargingAPIError,
            Timeout,
            -> {
                // All failures share one rollback: uiState returns to the last accepted apiState,
                // or to an all-null TormeVikState if no result has been accepted yet, and the
                // pending transition and timer end.
                current.copy(
                    uiState = current.apiState ?: TormeVikState(null, null, null, null),
                    transitioningInto = null,
                    timerState = STOPPED,
                    apiAction = null,
                    toast = when(input) {
                        // Each API error picks its own toast and only Timeout reaches the else
                        // branch; for example, DirectChargingAPIError gives
                        // ERROR_ACTIVATING_DIRECT_CHARGING.
                        DirectChargingAPIError -> ToastType.ERROR_ACTIVATING_DIRECT_CHARGING
                        TormeVikAPIError -> ToastType.ERROR_ACTIVATING_SMART_CHARGING
                        StopChargingAPIError -> ToastType.ERROR_ACTIVATING_STOP_CHARGING
                        else -> ToastType.TIMEOUT
                    },
                )
            }
            // None returns the same State, so any apiAction or toast already set stays in place.
            StateInput.None -> current
        }
    }
}
