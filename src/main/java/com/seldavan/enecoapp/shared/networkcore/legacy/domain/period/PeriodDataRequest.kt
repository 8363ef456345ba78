/*
 * Describes a data request through start date fields, optional end date fields, an interval and an
 * aggregation period, and builds LocalDate values from those fields. The end date exists only when
 * all three end fields are non-null. Otherwise endDateTime is null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.period

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval

abstract class PeriodDataRequest {
    abstract val includeHistoric: Boolean

    abstract val interval: Interval
    abstract val year: Int
    abstract val month: Int
    abstract val day: Int
    abstract val aggregation: Period

    abstract val endYear: Int?

    abstract val endMonth: Int?

    abstract val endDay: Int?

    /**
     *  is it save to make in MM and DD values zero?
     */
    internal fun getDateTimeInternal(year: Int, month: Int, day: Int): LocalDate {
        // A month or day of 0 means the value is not given and becomes 1, so (2023, 0, 0) yields
        // 2023-01-01. Any other out-of-range value is passed to the LocalDate constructor as it
        // is.
        val m = if (month == 0) 1 else month
        val d = if (day == 0) 1 else day

        // Caution:  beware of a possible IllegalArgumentException ...
        return LocalDate(year = year, monthNumber = m, dayOfMonth = d)
    }

    val dateTime: LocalDate get() = getDateTimeInternal(year, month, day)

    val endDateTime: LocalDate? get() {
        val mEndYear = endYear
        val mEndMonth = endMonth
        val mEndDay = endDay

        if (mEndYear != null && mEndMonth != null && mEndDay != null) {
            return getDateTimeInternal(mEndYear, mEndMonth, mEndDay)
        }

        return null
    }

    override fun hashCode(): Int {
        // The start fields are summed, not chained with 31, so month 3 with day 5 hashes the same
        // as month 5 with day 3.
        var result = aggregation.hashCode() + interval.hashCode() + year.hashCode() + month.hashCode() + day.hashCode()

        result = 31 * result + ((endYear?.hashCode() ?: 0) + (endMonth?.hashCode() ?: 0) + (endDay?.hashCode() ?: 0))
        return result
    }
}
