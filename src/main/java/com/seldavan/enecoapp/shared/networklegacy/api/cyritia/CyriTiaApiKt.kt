/*
 * Extension properties turn the Interval and Period enums into short string codes. Each when is an
 * expression over an enum with no else branch, so adding a constant stops compilation until that
 * constant is mapped here.
 */
@file:JvmName("CyriTiaApiKt")

package com.seldavan.enecoapp.shared.networklegacy.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval

val Interval.intervalParameterValue: String
  get() = when (this) {
    Interval.YEAR -> "year"
    Interval.MONTH -> "month"
    Interval.WEEK -> "week"
    Interval.DAY -> "day"
    Interval.HOUR -> "hour"
  }

val Period.usagePeriodCode: String
  get() = when (this) {
    // Three periods share one code, so the code alone cannot tell which Period produced it.
    Period.ALL_TIME, Period.DECADE, Period.YEAR_BY_WEEK -> "y"
    Period.YEAR -> "m"
    Period.MONTH -> "d"
    Period.WEEK -> "w"
    Period.DAY -> "h"
  }
