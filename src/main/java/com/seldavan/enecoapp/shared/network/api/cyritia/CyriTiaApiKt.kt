/*
 * Maps usage intervals and periods to the short string values used as request parameters; each
 * when covers every enum entry, so a new entry needs a branch here.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.usage.Interval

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
        // DECADE, YEAR_BY_WEEK and ALL_TIME all map to "y", so the code alone does not tell them
        // apart.
        Period.DECADE -> "y"
        Period.YEAR_BY_WEEK -> "y"
        Period.YEAR -> "m"
        Period.MONTH -> "d"
        Period.WEEK -> "w"
        Period.DAY -> "h"
        Period.ALL_TIME -> "y"
    }
