/*
 * Serializable breakdown of entries over a date range, storing its period as a code string under
 * the JSON key "period".
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Breakdown(
    @SerialName("period")
    val periodString: String,
    val dateFrom: String,
    val dateTo: String,
    val breakdown: List<BreakdownEntry>
) {
    constructor(period: PeriodEnum, dateFrom: String, dateTo: String, breakdown: List<BreakdownEntry>) :
        this(period.code, dateFrom, dateTo, breakdown)

    /**
     * Skips empty entries of the category, returning null when none match.
     */
    fun getBreakdownForCaterogy(category: BreakdownCategoryType): BreakdownEntry? =
        breakdown.firstOrNull { it.breakdownCategoryType == category && it.isNotEmpty() }

    /**
     * Parsed from the string on each read and never cached.
     */
    val periodEnum: PeriodEnum?
        get() = PeriodEnum.create(periodString)
}
