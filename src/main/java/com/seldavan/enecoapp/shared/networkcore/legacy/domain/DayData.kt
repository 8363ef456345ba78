/*
 * Wraps a value fetched for one calendar day with its request time, which defaults to now in epoch
 * milliseconds stored as a Double.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Data fetched for a single day.
 */
@Serializable
data class DayData<T>(
  val year: Int,
  val month: Int,
  val day: Int,
  override val data: T,
  val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {
  /**
   * Request time is ignored, and a null payload never matches, not even another null.
   */
  override fun equalsData(other: Any?): Boolean {
    if (other !is DayData<*>) return false
    return year == other.year &&
      month == other.month &&
      day == other.day &&
      data != null &&
      data == other.data
  }

  /**
   * LocalDate throws if the three fields form no real date, such as month 13.
   */
  override val date: LocalDate
    get() = LocalDate(year, month, day)

  val requestInstant: Instant
    get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
