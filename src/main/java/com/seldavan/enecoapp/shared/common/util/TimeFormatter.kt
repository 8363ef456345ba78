/*
 * Formats times of day with one of two fixed clock patterns, reached through the shared time and
 * minimal instances.
 */
package com.seldavan.enecoapp.shared.common.util

import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime

data class TimeFormatter(
    val type: Type,
) {
    /**
     * In these patterns HH pads the hour to two digits and H does not, so five past nine gives
     * 09:05 or 9:05.
     */
    enum class Type(val pattern: String) {
        TIME("HH:mm"),
        TIME_MINIMAL("H:mm")
    }

    fun formatTime(dateTime: LocalDateTime): String = formatTime(dateTime.toTime())

    companion object {
        val time: TimeFormatter = TimeFormatter(Type.TIME)
        val minimal: TimeFormatter = TimeFormatter(Type.TIME_MINIMAL)
    }
}
