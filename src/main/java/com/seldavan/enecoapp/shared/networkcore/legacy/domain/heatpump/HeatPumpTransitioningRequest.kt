package com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * A heat pump simulation over the period that contains calendarDate: startDate is the first day
 * of that period and endDate the first day after it.
 */
data class HeatPumpTransitioningRequest(
    val period: Period,
    val calendarDate: LocalDate,
) {
    /**
     * The value is the ISO-8601 duration the API takes for the period.
     */
    enum class Period(val value: String, val unit: DateTimeUnit.DateBased) {
        P1D("P1D", DateTimeUnit.DAY),
        P1W("P1W", DateTimeUnit.WEEK),
        P1M("P1M", DateTimeUnit.MONTH),
        P1Y("P1Y", DateTimeUnit.YEAR),
    }

    val startDate: LocalDate
        get() = when (period) {
            Period.P1D -> calendarDate
            Period.P1W -> calendarDate.plus(-(calendarDate.dayOfWeek.ordinal), DateTimeUnit.DAY)
            Period.P1M -> LocalDate(calendarDate.year, calendarDate.monthNumber, 1)
            Period.P1Y -> LocalDate(calendarDate.year, 1, 1)
        }

    val endDate: LocalDate
        get() = startDate.plus(period.unit)

    /**
     * Identifies the simulated period: requests of the same period length starting on the same
     * day ask for the same simulation, e.g. "P1M-2024-03-01".
     */
    val id: String
        get() = "${period.value}-$startDate"
}
