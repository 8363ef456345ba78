/*
 * Emits a DidFailToStopCharging internal event through the service's eventState each time run is
 * called from a coroutine.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

class TormeVikFailureEventEmitter(private val service: TormeVikStateServiceImpl) {

    suspend fun run() {
        service.eventState.emit(TormeVikStateServiceImpl.InternalEvent.DidFailToStopCharging)
    }
}
