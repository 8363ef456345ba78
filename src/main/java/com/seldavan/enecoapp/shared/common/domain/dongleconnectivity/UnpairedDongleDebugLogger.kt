/*
 * Callable that writes a fixed debug message about an unpaired dongle each time it is invoked.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class UnpairedDongleDebugLogger {
    suspend operator fun invoke(data: CommonDataContainer) {
        debug("♐️ Dongle Debug Screen - Unpaired dongle")
    }
}
