/*
 * Stores values of type T for each kind of time period and lets callers get either a whole list
 * for a period or the single value for a given date. periodData hands back the list behind a
 * Period. data searches that list by calendar fields and stops early on the year, month and day
 * lists, so those lists are expected in ascending date order. equalsData compares the contents
 * through the DataEquatable-based list helper at the end of the file.
 */
package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class PeriodsData<T>(
    val allTime: AllTimeData<T>? = null,
    val decades: List<DecadeData<T>>? = null,
    val years: List<YearData<T>> = listOf(),
    val months: List<MonthData<T>> = listOf(),
    val weeks: List<WeekData<T>> = listOf(),
    val days: List<DayData<T>> = listOf(),
    val yearsByWeek: List<YearData<T>> = listOf(),
) {

    fun periodData(period: Period): List<PeriodData<T>> =
        when (period) {
            // Both ALL_TIME and DECADE give the single allTime entry wrapped in a list, or an
            // empty list when allTime is null; the decades list is not read here.
            Period.ALL_TIME, Period.DECADE -> allTime?.let { listOf(it) } ?: listOf()
            Period.YEAR -> years
            Period.MONTH -> months
            Period.WEEK -> weeks
            Period.DAY -> days
            Period.YEAR_BY_WEEK -> yearsByWeek
        }

    // Except for weeks and decades, the search stops at the first entry that lies after the requested date.
    fun data(period: Period, date: LocalDate): T? {
        when (period) {
            Period.ALL_TIME -> return allTime?.data
            Period.DECADE -> {
                return decades?.firstOrNull { it.year == date.year }?.data
            }
            // The early null relies on ascending order; looking up 2021 in years [2019, 2022,
            // 2021] returns null at 2022 and never reaches 2021.
            Period.YEAR -> for (yearData in years) {
                if (yearData.year == date.year) return yearData.data
                if (yearData.year > date.year) return null
            }
            Period.MONTH -> for (monthData in months) {
                if (monthData.year == date.year && monthData.month == date.monthNumber) return monthData.data
                // The search ends once an entry's (year, month) comes after the date's; for
                // 2023-05, an entry for 2023-06 returns null.
                if (monthData.year > date.year ||
                    (monthData.year == date.year && monthData.month > date.monthNumber)
                ) return null
            }
            // Scans the whole list. The week number comes from weekOfYear1 and is matched
            // together with the calendar year of the date.
            Period.WEEK -> return weeks.firstOrNull { it.year == date.year && it.week == date.weekOfYear1 }?.data
            Period.DAY -> for (dayData in days) {
                if (dayData.year == date.year && dayData.month == date.monthNumber && dayData.day == date.dayOfMonth) {
                    return dayData.data
                }
                // Uses the same ordering rule as the month search, compared on (year, month, day)
                // in that order.
                if (dayData.year > date.year ||
                    (dayData.year == date.year && dayData.month > date.monthNumber) ||
                    (dayData.year == date.year && dayData.month == date.monthNumber && dayData.day > date.dayOfMonth)
                ) return null
            }
            Period.YEAR_BY_WEEK -> for (yearData in yearsByWeek) {
                if (yearData.year == date.year) return yearData.data
                if (yearData.year > date.year) return null
            }
        }
        // Reached when no entry matches and none lies after the date.
        return null
    }

    /**
     * A null allTime here matches only a null allTime on the other side; weeks, decades and
     * yearsByWeek are left out of the comparison.
     */
    fun equalsData(otherUsages: PeriodsData<T>): Boolean {
        return if (allTime == null) {
            otherUsages.allTime == null
        } else {
            allTime.equalsData(otherUsages.allTime)
        } && (
            years equalsData otherUsages.years) &&
            (months equalsData otherUsages.months) &&
            (days equalsData otherUsages.days)
    }
}

/**
 * Pairs elements by position, with index++ moving through other in step with this. Lists of
 * different sizes are unequal, and two empty lists are equal.
 */
internal infix fun <E : DataEquatable> List<E>.equalsData(other: List<E>): Boolean {
    if (size != other.size) {
        return false
    }
    var index = 0
    for (item in this) {
        if (!item.equalsData(other[index++])) {
            return false
        }
    }
    return true
}
