/*
 * Selects a usage span; only year must be given, others default to zero or YEAR.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

data class IntervalRequest(
    val interval: Interval = Interval.YEAR,
    val year: Int,
    val month: Int = 0,
    val week: Int = 0,
    val day: Int = 0,
    val extrapolate: Boolean = false
)
