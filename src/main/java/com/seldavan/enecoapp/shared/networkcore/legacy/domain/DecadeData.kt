/*
 * Wraps a value fetched for a decade, keyed only by year, with a request time that defaults to now
 * in epoch milliseconds.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Data fetched for a decade, identified by a year.
 */
@Serializable
data class DecadeData<T>(
  val year: Int,
  override val data: T,
  val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {
  /**
   * As with DayData, request time is ignored and a null payload never equals anything.
   */
  override fun equalsData(other: Any?): Boolean {
    if (other !is DecadeData<*>) return false
    return year == other.year &&
      data != null &&
      data == other.data
  }

  override val date: LocalDate?
    get() = null

  val requestInstant: Instant
    get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
