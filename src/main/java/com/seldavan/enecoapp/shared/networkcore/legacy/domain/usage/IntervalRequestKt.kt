/*
 * Turns an Interval or an IntervalRequest into the strings and period values that a request needs.
 * These are a query parameter value, an event parameter and a PeriodRequest. It also builds a URL
 * whose query parameters are chosen by comparing the interval's order against fixed levels.
 * urlPath and periodRequest both read the same request fields, but each on its own, so the order
 * of calls does not matter.
 */
@file:JvmName("IntervalRequestKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

val Interval.intervalParameterValue: String
    get() {
        return when (this) {
            Interval.YEAR -> "year"
            Interval.MONTH -> "month"
            Interval.WEEK -> "week"
            Interval.DAY -> "day"
            Interval.HOUR -> "hour"
        }
    }

/**
 * Most intervals map to the span one step coarser, as HOUR gives DAY. WEEK stays WEEK, and YEAR
 * maps to ALL_TIME.
 */
val Interval.period: Period
    get() {
        return when (this) {
            Interval.YEAR -> Period.ALL_TIME

            Interval.MONTH -> Period.YEAR
            Interval.WEEK -> Period.WEEK
            Interval.DAY -> Period.MONTH
            Interval.HOUR -> Period.DAY
        }
    }

/**
 * Passes the period and date fields to the constructor, then sets extrapolate through copy.
 */
val IntervalRequest.periodRequest: PeriodRequest
    get() =
        PeriodRequest(interval.period, year, month, week, day).copy(extrapolate = extrapolate)


/**
 * YEAR reports "month", the same as MONTH.
 */
val Interval.eventParam: String
    get() = when (this) {
        Interval.YEAR,
        Interval.MONTH,
        -> "month"
        Interval.WEEK -> "week"
        Interval.DAY,
        -> "day"
        Interval.HOUR -> "hour"
    }

fun IntervalRequest.urlPath(path: String): String {
    val withInterval = "$path?interval=${interval.intervalParameterValue}"
    // No interval has an order above YEAR's 4, so year is appended in every case.
    val withYear = if (interval.order <= Interval.YEAR.order) {
        "$withInterval&year=$year"
    } else if (interval.order <= Interval.MONTH.order) {
        "$withInterval&year=$year"
    } else {
        withInterval
    }
    // A WEEK request with a nonzero week stops at week; any other request gets month and day by
    // order.
    return if (interval.order == Interval.WEEK.order && week != 0) {
        "$withYear&week=$week"
    } else {
        // Month is added only for DAY (1) and HOUR (0). WEEK with week 0, MONTH and YEAR get none.
        val withMonth = if (interval.order <= Interval.DAY.order) {
            "$withYear&month=$month"
        } else {
            withYear
        }
        // Only HOUR adds day, e.g. hour, year 2020, month 3, day 5 gives
        // path?interval=hour&year=2020&month=3&day=5.
        if (interval.order <= Interval.HOUR.order) {
            "$withMonth&day=$day"
        } else {
            withMonth
        }
    }
}
