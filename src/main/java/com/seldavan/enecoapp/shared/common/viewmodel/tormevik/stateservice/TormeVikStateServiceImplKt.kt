/*
 * Holds helpers for the state service. debugString formats a State's UI flags into one readable
 * line. internalEvent translates each public Event into the InternalEvent of the same name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

fun TormeVikStateService.State.debugString(): String {
    
    // If chargeState is null, the safe call makes the mode print as "null" rather than throw.
    val currentChargingMode = uiState.chargeState?.mode
    
    val isSmartCHR = uiState.isTormeVik
    val isDirectCHR = uiState.isDirectCharging
    val isHome = uiState.isConnected
    val isCharging = uiState.isCharging
    
    return "UI mode = $currentChargingMode isSmartCHR = $isSmartCHR, " +
        "isDirectCHR = $isDirectCHR, " +
        "isHome = $isHome, " +
        "isCharging = $isCharging"
}

/**
 * The when is exhaustive over the sealed Event class. A new Event subtype will not compile until
 * it is mapped here.
 */
internal val TormeVikStateService.Event.internalEvent: TormeVikStateServiceImpl.InternalEvent
    get() = when (this) {
        
        TormeVikStateService.Event.DidConfirmDirectCharge -> TormeVikStateServiceImpl.InternalEvent.DidConfirmDirectCharge
        TormeVikStateService.Event.DidConfirmSmartCharge -> TormeVikStateServiceImpl.InternalEvent.DidConfirmSmartCharge
        TormeVikStateService.Event.DidConfirmStopCharging -> TormeVikStateServiceImpl.InternalEvent.DidConfirmStopCharging
        TormeVikStateService.Event.Timeout -> TormeVikStateServiceImpl.InternalEvent.Timeout
    }
