package com.seldavan.enecoapp.shared.network.domain

import com.seldavan.enecoapp.shared.network.util.getWeekOfYear1
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable

/**
 * Week data for one year and week, stamped with the epoch millis at which it was requested.
 */
@Serializable
data class WeekData<out T>(
    val year: Int,
    val week: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble(),
) : DataEquatable, PeriodData<T> {

    /**
     * Matches only when year, week and data agree and data is non-null, ignoring request time.
     */
    override fun equalsData(other: Any?): Boolean =
        other is WeekData<*>
            && year == other.year
            && week == other.week
            && data != null
            && data == other.data

    /**
     * Adds week-minus-offset weeks to January 1; the offset is 1 only when January 1 falls in week
     * one.
     */
    override val date: LocalDate
        get() = LocalDate(year, 1, 1).let { firstDay ->
            val offset = if (firstDay.getWeekOfYear1() == 1) 1 else 0
            firstDay.plus(DateTimeUnit.DayBased((week - offset) * 7))
        }

    /**
     * Time instant at which this week data was requested.
     */
    val requestInstant: Instant
        get() = requestTimeMillis.toLong().let { Instant.fromEpochMilliseconds(it) }
}
