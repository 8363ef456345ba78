/*
 * Stores a series of values for each calendar granularity, from single days up to all time, and
 * looks them up by Period. data() searches the list that belongs to the requested Period for the
 * entry whose year, month, day or week fields match the given date. periodData() returns that list
 * as it is. equalsData() compares content through the list helper, which requires the entry types
 * to be DataEquatable.
 */
package com.seldavan.enecoapp.shared.network.domain

import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.util.getWeekOfYear1
import kotlinx.serialization.Serializable
import mj.DateHolder

@Serializable
data class PeriodsData<T>(
    val allTime: AllTimeData<T>? = null,
    val decades: List<DecadeData<T>> = emptyList(),
    val years: List<YearData<T>> = emptyList(),
    val months: List<MonthData<T>> = emptyList(),
    val weeks: List<WeekData<T>> = emptyList(),
    val days: List<DayData<T>> = emptyList(),
    val yearsByWeek: List<YearData<T>> = emptyList(),
) {
    /**
     * Returns null when nothing matches. For DAY, MONTH, YEAR and YEAR_BY_WEEK, the early exit
     * assumes the entries are in ascending date order. For example, with days 2023-05-01 and
     * 2023-05-03, a lookup of 2023-05-02 returns null at the second entry without reading any
     * further.
     */
    fun data(period: Period, date: DateHolder): T? {
        val dateTime = date.dateTime
        return when (period) {
            Period.DAY -> {
                for (entry in days) {
                    if (entry.year == dateTime.year && entry.month == dateTime.monthValue && entry.day == dateTime.dayOfMonth) {
                        return entry.data
                    }
                    // Stops at the first entry later than the date
                    if (entry.year > dateTime.year ||
                        (entry.year == dateTime.year && entry.month > dateTime.monthValue) ||
                        (entry.year == dateTime.year && entry.month == dateTime.monthValue && entry.day > dateTime.dayOfMonth)
                    ) {
                        return null
                    }
                }
                null
            }
            Period.MONTH -> {
                for (entry in months) {
                    if (entry.year == dateTime.year && entry.month == dateTime.monthValue) return entry.data
                    // Stops at the first entry later than the date
                    if (entry.year > dateTime.year || (entry.year == dateTime.year && entry.month > dateTime.monthValue)) {
                        return null
                    }
                }
                null
            }
            Period.YEAR -> {
                for (entry in years) {
                    if (entry.year == dateTime.year) return entry.data
                    // Stops at the first entry later than the date
                    if (entry.year > dateTime.year) return null
                }
                null
            }
            // Matches on year alone, as YEAR does, but searches the separate yearsByWeek list.
            Period.YEAR_BY_WEEK -> {
                for (entry in yearsByWeek) {
                    if (entry.year == dateTime.year) return entry.data
                    // Stops at the first entry later than the date
                    if (entry.year > dateTime.year) return null
                }
                null
            }
            // Returns the first decade entry whose year matches the date.
            Period.DECADE -> {
                decades.firstOrNull { it.year == dateTime.year }?.data
            }
            Period.ALL_TIME -> allTime?.data
            // Unlike the ordered cases, WEEK has no early exit, so list order does not matter
            // here. It pairs the calendar year with the week number from getWeekOfYear1.
            Period.WEEK -> weeks.firstOrNull { it.year == dateTime.year && it.week == date.getWeekOfYear1() }?.data
        }
    }

    /**
     * Compares only allTime, years, months and days, so decades, weeks and yearsByWeek never
     * affect the result. Two null allTime values count as equal. A null allTime here against a
     * non-null one yields false.
     */
    fun equalsData(otherUsages: PeriodsData<T>): Boolean = (
        (allTime == null && otherUsages.allTime == null) ||
            (allTime != null && allTime.equalsData(otherUsages.allTime))
        ) &&
        years.equalsData(otherUsages.years) &&
        months.equalsData(otherUsages.months) &&
        days.equalsData(otherUsages.days)

    /**
     * ALL_TIME has at most one entry, so it is wrapped in a one-element list, or returned as an
     * empty list when it is null.
     */
    fun periodData(period: Period): List<PeriodData<T>> = when (period) {
        Period.DAY -> days
        Period.MONTH -> months
        Period.YEAR -> years
        Period.YEAR_BY_WEEK -> yearsByWeek
        Period.DECADE -> decades
        Period.ALL_TIME -> allTime?.let { listOf(it) } ?: emptyList()
        Period.WEEK -> weeks
    }
}
