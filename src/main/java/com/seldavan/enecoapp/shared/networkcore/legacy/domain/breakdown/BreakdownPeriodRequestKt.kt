/*
 * Converts between the general Period and BreakdownPeriod, and turns a BreakdownPeriodRequest into
 * a PeriodRequest with the same year, month and day.
 */
@file:JvmName("BreakdownPeriodRequestKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

val Period.breakdownPeriod: BreakdownPeriod?
    get() {
        // Only WEEK, MONTH and YEAR_BY_WEEK have a breakdown, and both week-based periods become
        // WEEK, so mapping back gives WEEK, never YEAR_BY_WEEK.
        return when (this) {
            Period.DAY -> null
            Period.WEEK -> BreakdownPeriod.WEEK
            Period.MONTH -> BreakdownPeriod.MONTH
            Period.YEAR_BY_WEEK -> BreakdownPeriod.WEEK
            Period.YEAR -> null
            Period.DECADE -> null
            Period.ALL_TIME -> null
        }
    }

val BreakdownPeriod.period: Period
    get() {
        return when (this) {
            BreakdownPeriod.WEEK -> Period.WEEK
            BreakdownPeriod.MONTH -> Period.MONTH
        }
    }

val BreakdownPeriodRequest.periodRequest: PeriodRequest
    get() {
        return PeriodRequest(breakdownPeriod.period, year, month, day)
    }
