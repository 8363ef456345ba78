/*
 * Logs a state-service state described as received from events/api at debug level, formatted
 * through its debugString instead of toString.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

import com.seldavan.enecoapp.shared.core.logging.debug

class ReceivedStateLogger(private val value: TormeVikStateService.State) {

    fun run() {
        debug("🏎️ TormeVikStateService - New state from events/api! ${value.debugString()}")
    }

}
