/*
 * Defines the state service's contract: a Flow of State values wrapped in CommonDataContainer, and
 * a suspending handleEvent entry point. State pairs the UI-facing TormeVikState with the latest
 * API state. It also records any pending transition, the timer status, the chosen API action and a
 * toast. Callers send public Event values. StateInput lists the inputs a state update can receive:
 * a new API result, a transition request, a timeout or an error for one of the three API actions.
 * TransitioningInto maps each finished transition to its success toast.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the smart charging state shown in the UI together with the state reported by the API,
 * and turns UI events into API actions.
 */
interface TormeVikStateService {
    
    /**
     * The three API actions match, one for one, the three confirm events and the three transition
     * inputs.
     */
    enum class ApiAction {
        START_SMART,
        START_DIRECT,
        STOP
    }
    
    data class State(
        
        val uiState: TormeVikState = TormeVikState(null, null, null, null),
        
        val apiState: TormeVikState? = null,
        
        val transitioningInto: TransitioningInto? = null,
        val timerState: TimerState = TimerState.STOPPED,
        
        val apiAction: ApiAction? = null,
        
        // Toast to show for the outcome of the last event.
        val toast: ToastType? = null,
    
    ) {
        
    }
    
    /**
     * Each subtype maps one to one onto an InternalEvent through the internalEvent extension.
     */
    sealed class Event : AbstractEvent() {
        
        data object DidConfirmSmartCharge : Event()
        data object DidConfirmDirectCharge : Event()
        data object DidConfirmStopCharging : Event()
        
        data object Timeout : Event()
    }
    
    /**
     * None carries no change, and only NewApiResult carries data: the TormeVikState reported by
     * the API.
     */
    sealed class StateInput {
        
        data object None : StateInput()
        data class NewApiResult(val state: TormeVikState): StateInput()
        
        data object TransitionIntoSmart : StateInput()
        data object TransitionIntoDirect : StateInput()
        data object TransitionIntoStop : StateInput()
        
        data object Timeout : StateInput()
        
        data object TormeVikAPIError : StateInput()
        data object DirectChargingAPIError : StateInput()
        data object StopChargingAPIError : StateInput()
    }
    
    @Suppress("EnumEntryName")
    enum class TransitioningInto {
        
        INTO_STOP,
        INTO_DIRECT,
        INTO_SMART,
        
        ;
        
        // Toast shown once the transition has succeeded.
        val successToastType: ToastType
            get() {
                // The when covers every entry with no else branch. Adding a TransitioningInto
                // value will not compile until it is given a toast here.
                return when (this) {
                    INTO_STOP -> ToastType.ACTIVATED_STOP_CHARGING
                    INTO_DIRECT -> ToastType.ACTIVATED_DIRECT_CHARGING
                    INTO_SMART -> ToastType.ACTIVATED_SMART_CHARGING
                }
            }
    }
    
    enum class TimerState {
        STARTED,
        STOPPED
    }
    
    enum class ToastType {
        
        ACTIVATED_SMART_CHARGING,
        ACTIVATED_DIRECT_CHARGING,
        ACTIVATED_STOP_CHARGING,
        
        TIMEOUT,
        
        ERROR_ACTIVATING_SMART_CHARGING,
        ERROR_ACTIVATING_DIRECT_CHARGING,
        ERROR_ACTIVATING_STOP_CHARGING,
    }
    
    /**
     * The current state, emitted while the Smart Charging feature is enabled.
     */
    val state: Flow<CommonDataContainer<State>>
    
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun handleEvent(event: Event)
}
