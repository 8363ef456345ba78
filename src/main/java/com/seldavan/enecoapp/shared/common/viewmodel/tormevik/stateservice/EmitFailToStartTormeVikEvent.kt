/*
 * Emits DidFailToStartTormeVik into the implementation's eventState, from a suspending extension
 * function.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

internal suspend fun TormeVikStateServiceImpl.emitFailToStartTormeVikEvent() {
    
    eventState.emit(TormeVikStateServiceImpl.InternalEvent.DidFailToStartTormeVik)
}
