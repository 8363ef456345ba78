/*
 * Holds the parameters of a usage query: a date range, how results are grouped and the step
 * between points, plus flags that turn budget, weather and history on by default and extrapolation
 * off.
 */
package com.seldavan.enecoapp.shared.network.request.usage

import kotlinx.datetime.LocalDate

data class UsageRequestModel(
    val from: LocalDate,
    val to: LocalDate,
    val aggregation: Aggregation,
    val interval: Interval,
    val budget: Boolean = true,
    val weather: Boolean = true,
    val extrapolated: Boolean = false,
    val includeHistoric: Boolean = true,
) {
    enum class Aggregation {
        DAY,
        WEEK,
        MONTH,
        YEAR,
        YEAR_BY_WEEK,
        DECADE,
        ALL_TIME,
    }

    enum class Interval {
        HOUR,
        DAY,
        WEEK,
        MONTH,
        YEAR,
    }
}
