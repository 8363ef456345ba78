/*
 * Supplies TimeProvider values from the system clock, read afresh on every access.
 */
package com.seldavan.enecoapp.common.datetime

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class RealTimeProvider : TimeProvider {
    override val currentTime: Instant
        get() = Clock.System.now()

    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
