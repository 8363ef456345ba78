/*
 * Serializable temperature reading for one day, keyed by an epoch-millisecond timestamp in date.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class DayTemperature(val date: Long, val temp: Float) {
    /**
     * Has no backing field, so it is not serialized; recomputed on each read by converting date to
     * local time in weatherTimeZone.
     */
    val dateObject: LocalDateTime
        get() = Instant.fromEpochMilliseconds(date).toLocalDateTime(weatherTimeZone)
}
