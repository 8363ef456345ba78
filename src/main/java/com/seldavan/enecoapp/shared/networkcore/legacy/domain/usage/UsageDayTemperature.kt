/*
 * Holds a serialized day's temperature reading and converts its ISO-8601 date string to epoch
 * milliseconds for DayTemperature.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.DayTemperature
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UsageDayTemperature(
    val date: String,
    val temp: Float,
) {
    /**
     * Reparsed on every access; malformed date text makes parsing throw.
     */
    val dateObject: Instant
        get() = Instant.parse(date)

    val dayTemperature: DayTemperature?
        get() =
            DayTemperature(
                date = dateObject.toEpochMilliseconds(),
                temp = temp,
            )
}
