/*
 * Holds a time of day as an hour and a minute, and does arithmetic modulo one day so that
 * differences and sums wrap past midnight. parse reads "H:M" or "H:M:S" strings, and toString
 * formats the normalised value through TimeFormatter.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatTime
import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val hour: Int = 0,
    val minute: Int = 0,
) : Comparable<Time> {
    /**
     * These values are normalised for display only: Time(23, 90) shows as 00:30.
     */
    private val formattedHours = (hour + minute / 60) % 24
    private val formattedMinutes = minute % 60

    /**
     * When this is later than other, the span crosses midnight: 22:00 to 02:00 is (24:00 - 22:00)
     * + 02:00 = 04:00.
     */
    fun between(other: Time): Time = if (compareTo(other) > 0) {
        Time(hour = 0, minute = 24 * 60) - this + other
    } else {
        other - this
    }

    operator fun minus(other: Time): Time {
        // Adding a day keeps total non-negative when other is later: 08:00 - 10:00 gives 1320
        // minutes, which is 22:00.
        val total = (
            (minutes() + 24 * 60) - other.minutes()
            )
        return Time(hour = (total % (24 * 60) / 60), minute = total % 60)
    }

    operator fun plus(other: Time): Time {
        val total = minutes() + other.minutes()
        return Time(hour = (total % (24 * 60)) / 60, minute = total % 60)
    }

    override fun toString(): String =
        TimeFormatter(TimeFormatter.Type.TIME).formatTime(com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time(formattedHours, formattedMinutes))

    override fun compareTo(other: Time): Int = when {
        other.hour > hour -> -1
        other.hour < hour -> 1
        other.minute > minute -> -1
        other.minute < minute -> 1
        else -> 0
    }

    /**
     * This compares the raw fields, so Time(1, 0) differs from Time(0, 60) even though both have
     * 60 minutes.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Time -> false
        this.hour == other.hour && this.minute == other.minute -> true
        else -> false
    }

    fun minutes() = minute + hour * 60

    override fun hashCode(): Int = hour * 31 + minute

    companion object {
        fun parse(time: String): Time? {
            if (time.isEmpty()) {
                return null
            }
            val split = time.split(':')
            // A third part, such as seconds, is ignored. A non-numeric part makes toInt throw
            // NumberFormatException.
            if (split.size in 2..3) {
                return Time(
                    hour = split[0].toInt(),
                    minute = split[1].toInt()
                )
            } else {
                throw IllegalArgumentException("Expected time format not found, $time cannot be parsed")
            }
        }
    }
}
