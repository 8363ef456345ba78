/*
 * Holds values of type T filed under time periods, from one all-time entry down to per-day lists.
 * data finds the entry that covers a given date, periodData returns the whole list for a Period,
 * and equalsData compares two instances through a private helper that needs DataEquatable
 * elements.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.LocalDateTime
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class PeriodsData<T>(
  val allTime: AllTimeData<T>? = null,
  val decades: List<DecadeData<T>> = emptyList(),
  val years: List<YearData<T>> = emptyList(),
  val months: List<MonthData<T>> = emptyList(),
  val weeks: List<WeekData<T>> = emptyList(),
  val days: List<DayData<T>> = emptyList(),
  val yearsByWeek: List<YearData<T>> = emptyList()
) {

  fun data(period: Period, date: LocalDateTime): T? {
    val fromDate = date.toJavaLocalDateTime()
    // Year, month and day lists are expected in ascending order: the search stops once past the requested date.
    return when (period) {
      Period.ALL_TIME -> allTime?.data
      // Decades are matched on the exact year of the date, and the whole list is scanned without
      // stopping early.
      Period.DECADE -> {
        decades.firstOrNull { it.year == fromDate.year }?.data
      }
      Period.YEAR -> {
        for (yearData in years) {
          if (yearData.year == fromDate.year) return yearData.data
          if (yearData.year > fromDate.year) return null
        }
        null
      }
      Period.MONTH -> {
        for (monthData in months) {
          if (monthData.year == fromDate.year && monthData.month == fromDate.monthValue) return monthData.data
          if (monthData.year > fromDate.year ||
            (monthData.year == fromDate.year && monthData.month > fromDate.monthValue)
          ) return null
        }
        null
      }
      // Weeks are scanned in full and matched on the date's calendar year and on weekOfYear1 of
      // the date.
      Period.WEEK -> weeks.firstOrNull { it.year == date.weekOfYear1.let { week -> it.year } && it.year == fromDate.year && it.week == date.weekOfYear1 }?.data
      // For 2023-03-15 with entries for March 10 and then March 20, the first neither matches nor
      // lies past the date, and the second lies past it, so null comes back without reading
      // further.
      Period.DAY -> {
        for (dayData in days) {
          if (dayData.year == fromDate.year && dayData.month == fromDate.monthValue && dayData.day == fromDate.dayOfMonth) {
            return dayData.data
          }
          if (dayData.year > fromDate.year ||
            (dayData.year == fromDate.year && dayData.month > fromDate.monthValue) ||
            (dayData.year == fromDate.year && dayData.month == fromDate.monthValue && dayData.day > fromDate.dayOfMonth)
          ) return null
        }
        null
      }
      Period.YEAR_BY_WEEK -> {
        for (yearData in yearsByWeek) {
          if (yearData.year == fromDate.year) return yearData.data
          if (yearData.year > fromDate.year) return null
        }
        null
      }
    }
  }

  /**
   * Only allTime, years, months and days are compared. Two null allTime values count as equal, but
   * a null against a value does not.
   */
  fun equalsData(otherUsages: PeriodsData<T>): Boolean {
    return (allTime == null && otherUsages.allTime == null || allTime?.equalsData(otherUsages.allTime) == true)
      && years.equalsData(otherUsages.years)
      && months.equalsData(otherUsages.months)
      && days.equalsData(otherUsages.days)
  }

  fun periodData(period: Period): List<PeriodData<T>> {
    return when (period) {
      // ALL_TIME has a single optional entry, so it is wrapped in a one-element list or left
      // empty.
      Period.ALL_TIME -> if (allTime != null) listOf(allTime) else emptyList()
      Period.DECADE -> decades
      Period.YEAR -> years
      Period.MONTH -> months
      Period.WEEK -> weeks
      Period.DAY -> days
      Period.YEAR_BY_WEEK -> yearsByWeek
    }
  }
}

/**
 * Lists match only when their sizes are equal and each pair at the same index matches, so order
 * counts and two empty lists are equal.
 */
private fun <E : DataEquatable> List<E>.equalsData(other: List<E>): Boolean {
  if (size != other.size) return false

  return withIndex().all { (index, element) -> element.equalsData(other[index]) }
}
