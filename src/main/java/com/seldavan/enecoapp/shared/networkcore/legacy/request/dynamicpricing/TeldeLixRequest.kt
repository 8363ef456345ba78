/*
 * Builds a serializable dynamic-pricing period request and turns it into a query URL.
 * fromStartDate picks a coarser Period for the given Interval, adds one matching date unit to the
 * start to get the end, and stores both dates as year, month and day fields. urlPath writes
 * aggregation, the interval's parameter value and start, and adds end only when one exists.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodDataRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.serialization.Serializable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.intervalParameterValue

/**
 * The key joins every field with "_", with null end parts written as 0.
 */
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
            // Each interval is grouped by the next coarser period; WEEK and MONTH both map to
            // YEAR.
            val periodAggregation = when (interval) {
                Interval.HOUR -> Period.DAY
                Interval.DAY -> Period.MONTH
                Interval.WEEK -> Period.YEAR
                Interval.MONTH -> Period.YEAR
                Interval.YEAR -> Period.DECADE
            }
            // The end date is one aggregation period past the start: a YEAR interval spans a DECADE.
            val endDateIncrementUnit = when (interval) {
                Interval.HOUR -> DateTimeUnit.DAY
                Interval.DAY -> DateTimeUnit.MONTH
                Interval.WEEK -> DateTimeUnit.YEAR
                Interval.MONTH -> DateTimeUnit.YEAR
                // Ten years, so a start of 2020-01-01 gives an end of 2030-01-01.
                Interval.YEAR -> DateTimeUnit.YEAR * 10
            }
            // Converted to java.time to read year, monthValue and dayOfMonth, with months numbered
            // 1 to 12.
            val startDate = date.toJavaLocalDate()
            val endDate =
                date.plus(1, endDateIncrementUnit).toJavaLocalDate()
            // Arguments follow constructor order, so key takes its default from these values and
            // includeHistoric stays true.
            return TeldeLixRequest(
                periodAggregation,
                interval,
                startDate.year,
                startDate.monthValue,
                startDate.dayOfMonth,
                endDate.year,
                endDate.monthValue,
                endDate.dayOfMonth,
            )
        }
    }
}

internal fun TeldeLixRequest.urlPath(path: String) =
    "$path?aggregation=$aggregation&interval=${interval.intervalParameterValue}&start=$dateTime"
        .let {
            // Without an end value the URL stops at start and carries no end parameter.
            endDateTime?.let { endDateTime ->
                "$it&end=$endDateTime"
            } ?: it
        }
