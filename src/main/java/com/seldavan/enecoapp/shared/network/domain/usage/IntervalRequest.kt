/*
 * Holds a usage interval and date. Only year is required, and the other date parts default to 0.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

data class IntervalRequest(
    val interval: Interval = Interval.YEAR,
    val year: Int,
    val month: Int = 0,
    val week: Int = 0,
    val day: Int = 0,
    val extrapolate: Boolean = false
)
