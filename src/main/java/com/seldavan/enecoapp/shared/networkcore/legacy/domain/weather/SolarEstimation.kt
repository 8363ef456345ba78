/*
 * Serializable estimate of produced kWh, timestamped in epoch milliseconds alongside a string form
 * of the date.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class SolarEstimation(
    val date: Long,
    val dateStr: String,
    val producedKwh: Double
) {
    /**
     * Rebuilt from the millisecond timestamp on every read; having no backing field, it is left
     * out of serialization.
     */
    val dateObject: Instant
        get() = Instant.fromEpochMilliseconds(date)
}
