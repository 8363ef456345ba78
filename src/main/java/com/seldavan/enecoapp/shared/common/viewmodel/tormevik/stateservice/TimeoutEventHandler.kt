/*
 * Waits for the service's shared timer duration, then feeds the service a Timeout event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

import kotlinx.coroutines.delay

class TimeoutEventHandler(private val service: TormeVikStateServiceImpl) {

    suspend fun run() {
        // If the calling coroutine is cancelled during this delay, the Timeout event is never
        // sent.
        delay(TormeVikStateServiceImpl.timerDuration)
        service.handleEvent(TormeVikStateService.Event.Timeout)
    }
}
