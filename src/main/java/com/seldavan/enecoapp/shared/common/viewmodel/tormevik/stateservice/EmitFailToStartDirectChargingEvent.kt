/*
 * Emits DidFailToStartDirectCharging into the implementation's eventState, from a suspending
 * extension function.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

internal suspend fun TormeVikStateServiceImpl.emitFailToStartDirectChargingEvent() {
    
    eventState.emit(TormeVikStateServiceImpl.InternalEvent.DidFailToStartDirectCharging)
}
