/*
 * Holds a clock time of hours and minutes whose arithmetic wraps around a 1440-minute day. parse
 * reads "HH:mm" or "HH:mm:ss" text, and toString prints normalised "HH:mm". minus and plus both
 * work on total minutes, and between chains them to measure the forward distance across midnight.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.common.util.formatTime
import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val hour: Int = 0,
    val minute: Int = 0,
) : Comparable<Time> {
    /**
     * Carries minute overflow into hours and wraps at 24, so Time(23, 90) gives 0 here and 30
     * below.
     */
    val formattedHours: Int = (this.minute.div(60) + this.hour) % 24

    val formattedMinutes: Int = this.minute % 60

    /**
     * "HH:mm" of the normalised hours and minutes, the form parse reads back.
     */
    override fun toString(): String =
        com.seldavan.enecoapp.shared.common.util.TimeFormatter(com.seldavan.enecoapp.shared.common.util.TimeFormatter.Type.TIME)
            .formatTime(Time(formattedHours, formattedMinutes))

    companion object {
        fun parse(time: String): Time? {
            if (time.isEmpty()) return null
            val timeComponents = time.split(':')
            // A third part holding seconds is accepted but dropped, and non-numeric parts make
            // toInt throw.
            if (timeComponents.size !in (2..3)) {
                throw IllegalArgumentException("Expected time format not found, $time cannot be parsed")
            }
            val hours = timeComponents[0].toInt()
            val minutes = timeComponents[1].toInt()
            return Time(
                hours,
                minutes
            )
        }
    }

    // Time from this to other, wrapping past midnight when other is earlier
    fun between(other: Time): Time {
        return if (this > other)
            // Example: 22:00 to 02:00 is 24:00 minus 22:00, giving 02:00, then plus 02:00, giving
            // 04:00.
            Time(0, MINUTES_IN_DAY)
                .minus(this).plus(other)
        else other.minus(this)
    }

    operator fun minus(other: Time): Time {
        // Adding a full day first keeps the total non-negative, so 01:00 minus 23:00 yields 02:00.
        val totalMinutes = this.minutes() + MINUTES_IN_DAY - other.minutes()
        val hours = (totalMinutes % MINUTES_IN_DAY) / 60
        val minutes = totalMinutes % 60
        return Time(hours, minutes)
    }

    fun minutes(): Int = (this.hour * 60) + this.minute


    operator fun plus(other: Time): Time {
        val totalMinutes = this.minutes() + other.minutes()
        val hours = (totalMinutes % MINUTES_IN_DAY) / 60
        val minutes = totalMinutes % 60
        return Time(hours, minutes)
    }

    /**
     * Compares the raw fields, not the normalised ones.
     */
    override fun compareTo(other: Time): Int {
        if (other.hour > this.hour) return -1
        if (other.hour < this.hour) return 1
        if (other.minute > this.minute) return -1
        if (other.minute < this.minute) return 1
        else return 0
    }
}
