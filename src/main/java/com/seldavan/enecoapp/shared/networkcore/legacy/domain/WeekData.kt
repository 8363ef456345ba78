package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable

/**
 * A container object for week data.
 *
 * An object that wraps data aggregated by week.
 *
 * @param year The year the week belongs to.
 * @param week The week number within [year].
 * @param data The returned data.
 */
@Serializable
data class WeekData<T>(
    val year: Int,
    val week: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
): DataEquatable,
   PeriodData<T> {

    /**
     * Matches on year, week and data only, so two fetches of the same week at different times
     * compare equal. A null data never matches, not even another null.
     */
    override fun equalsData(other: Any?): Boolean {
        return if (other !is WeekData<*>) {
            false
        } else {
            year == other.year && week == other.week && data != null && data == other.data
        }
    }

    override val date: LocalDate
        get() {
            val yearStart = LocalDate(year, 1, 1)
            // One week less when January 1 already lies in week 1
            val adjust = if (yearStart.weekOfYear1 == 1 ) 1 else 0
            // Week is counted as whole weeks from January 1, so the result falls on the same
            // weekday as January 1. When January 1 is in week 1 the offset drops by one, so week 2
            // lands 7 days later.
            return yearStart.plus(DateTimeUnit.DayBased((week - adjust) * 7))
        }

    /**
     * The fraction of a millisecond is dropped when converting back to an instant.
     */
    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

}
