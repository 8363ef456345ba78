/*
 * Maps between Period and BreakdownPeriod, with null for periods that have no breakdown, and
 * converts a breakdown request into a PeriodRequest keeping its year, month and day.
 */
@file:JvmName("BreakdownPeriodRequestKt")

package com.seldavan.enecoapp.shared.network.domain.breakdown

import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest

val Period.breakdownPeriod: BreakdownPeriod?
    get() = when(this){
        Period.WEEK -> BreakdownPeriod.WEEK
        Period.MONTH -> BreakdownPeriod.MONTH
        Period.DAY -> null
        Period.YEAR -> null
        Period.DECADE -> null
        Period.ALL_TIME -> null
        // YEAR_BY_WEEK also becomes WEEK, so mapping it back through period yields Period.WEEK
        // rather than YEAR_BY_WEEK.
        Period.YEAR_BY_WEEK -> BreakdownPeriod.WEEK
    }

val BreakdownPeriod.period: Period
    get() = when(this){
        BreakdownPeriod.WEEK -> Period.WEEK
        BreakdownPeriod.MONTH -> Period.MONTH
    }

val BreakdownPeriodRequest.periodRequest: PeriodRequest
    get() = PeriodRequest(breakdownPeriod.period, year, month, day)
