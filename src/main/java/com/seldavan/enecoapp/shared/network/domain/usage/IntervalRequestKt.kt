/*
 * Maps usage intervals to an event parameter string and to the Period that holds them. It also
 * turns an IntervalRequest into a PeriodRequest by passing its date parts positionally.
 */
@file:JvmName("IntervalRequestKt")

package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest

val Interval.eventParam: String
    get() = when (this) {
        Interval.HOUR -> "hour"
        Interval.DAY -> "day"
        Interval.WEEK -> "week"
        // MONTH and YEAR share "month", so this parameter cannot tell those two apart.
        Interval.MONTH, Interval.YEAR -> "month"
    }

val Interval.period: Period
    get() = when (this) {
        // Each interval maps one step coarser, so HOUR gives DAY and YEAR gives ALL_TIME.
        Interval.HOUR -> Period.DAY
        Interval.DAY -> Period.MONTH
        Interval.WEEK -> Period.WEEK
        Interval.MONTH -> Period.YEAR
        Interval.YEAR -> Period.ALL_TIME
    }

/**
 * Builds a [PeriodRequest] with default options and then copies in the [IntervalRequest.extrapolate] flag.
 */
val IntervalRequest.periodRequest: PeriodRequest
    get() = PeriodRequest(
        interval.period,
        year,
        month,
        week,
        day
    ).copy(extrapolate = extrapolate)
