/*
 * Logs a processed TormeVikStateService state at debug level, using the state's default string
 * form, whenever run is called.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

import com.seldavan.enecoapp.shared.core.logging.debug

class ProcessedStateLogger(private val value: TormeVikStateService.State) {

    fun run() {
        debug("🏎️ TormeVikStateService - New processed received = $value")
    }
}
