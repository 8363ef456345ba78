/*
 * Holds a serialized day's sunshine reading and converts its ISO-8601 date string to epoch
 * milliseconds for DaySunshine.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.DaySunshine
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UsageDaySunshine(
    val date: String,
    val sunshine: Float,
) {
    /**
     * Reparsed on every access; malformed date text makes parsing throw.
     */
    val dateObject: Instant
        get() = Instant.parse(date)

    val daySunshine: DaySunshine
        get() =
            DaySunshine(
                date = dateObject.toEpochMilliseconds(),
                sunshine = sunshine,
            )
}
