/*
 * A serializable hour-and-minute time: plus and minus go through minutes() and fold the result
 * into a single day, compareTo orders by hour and then minute, and parse builds a Time from
 * colon-separated text.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class Time(val hour: Int = 0, val minute: Int = 0): Comparable<Time> {
  // Minutes beyond 59 carry over into the hours
  val formattedHours = minute / 60 + hour % 24
  val formattedMinutes = minute % 60

  // Time span from this time until other, wrapping past midnight
  fun between(other: Time): Time = when {
    this > other -> Time(minute = MINUTES_IN_DAY) - this + other
    else -> other - this
  }

  operator fun minus(other: Time): Time {
    // Adding a day keeps the total from going negative: 01:00 minus 23:00 gives 60 + 1440 - 1380 =
    // 120, which is 02:00.
    val total = minutes() + MINUTES_IN_DAY - other.minutes()
    return Time(total % MINUTES_IN_DAY / 60, total % 60)
  }

  operator fun plus(other: Time): Time {
    val total = minutes() + other.minutes()
    return Time(total % MINUTES_IN_DAY / 60, total % 60)
  }

  override fun compareTo(other: Time): Int = when {
    hour != other.hour -> hour.compareTo(other.hour)
    else -> minute.compareTo(other.minute)
  }

  fun minutes(): Int = hour * 60 + minute

  companion object {
    fun parse(time: String): Time? {
      if (time.isEmpty()) return null

      return time.split(':').let {
        // A third field such as seconds is accepted but ignored, and non-numeric parts make toInt
        // throw.
        require(it.size in 2..3) { "Expected time format not found, $time cannot be parsed" }

        Time(it[0].toInt(), it[1].toInt())
      }
    }
  }
}
