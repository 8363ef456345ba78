/*
 * Holds a serializable request for period data: aggregation, interval, a start day, an optional
 * end day and a text key built from them. The companion factory takes an interval and a start
 * date, picks the aggregation one step coarser than the interval and sets the end one span after
 * the start.
 */
package com.seldavan.enecoapp.shared.network.domain.dynamicpricing

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodDataRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable

@Serializable
data class TeldeLixRequest(
    override val aggregation: Period,
    override val interval: Interval,
    override val year: Int,
    override val month: Int = 1,
    override val day: Int = 0,
    override val endYear: Int? = null,
    override val endMonth: Int? = null,
    override val endDay: Int? = null,
    val key: String = "${aggregation.name}_${interval.name}_${year}_${month}_${day}_${endYear ?: 0}_${endMonth ?: 0}_${endDay ?: 0}",
    override val includeHistoric: Boolean = true,
) : PeriodDataRequest() {
    companion object {
        fun fromStartDate(interval: Interval, date: LocalDate): TeldeLixRequest {
            // WEEK and MONTH both map to YEAR, so their requests share an aggregation.
            val period = when(interval) {
                Interval.HOUR -> Period.DAY
                Interval.DAY -> Period.MONTH
                Interval.WEEK -> Period.YEAR
                Interval.MONTH -> Period.YEAR
                Interval.YEAR -> Period.DECADE
            }
            // The end date lies one unit of the requested span after the start date
            val kind = when(interval) {
                Interval.HOUR -> DateTimeUnit.DAY
                Interval.DAY -> DateTimeUnit.MONTH
                // Ten years matches the DECADE aggregation chosen above; WEEK and MONTH fall to
                // one year.
                Interval.YEAR -> DateTimeUnit.YEAR.times(10)
                else -> DateTimeUnit.YEAR
            }
            val end = date.plus(1, kind)
            return TeldeLixRequest(aggregation = period, interval = interval, year = date.year, month = date.monthNumber, day = date.dayOfMonth, endYear = end.year, endMonth = end.monthNumber, endDay = end.dayOfMonth)
        }
    }

    //aggregation / interval / start date / end datre
}
