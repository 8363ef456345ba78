/*
 * Holds a serializable breakdown over a date range, keeping the period as its raw code string
 * under the key "period". It offers helpers to read the period back as an enum and to pick one
 * category's entry.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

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
    /**
     * Takes a PeriodEnum but keeps only its code, so the serialized form stays a plain string.
     */
    constructor(period: PeriodEnum, dateFrom: String, dateTo: String, breakdown: List<BreakdownEntry>) : this(
        period.code,
        dateFrom,
        dateTo,
        breakdown
    )

    fun getPeriodEnum(): PeriodEnum? {
        return PeriodEnum.create(periodString)
    }

    /**
     * Returns the first non-empty entry of that category, skipping empty ones. Gives null when
     * nothing matches or the list is empty.
     */
    fun getBreakdownForCaterogy(category: BreakdownCategoryType): BreakdownEntry? {
        return breakdown.firstOrNull { it.breakdownCategoryType == category && it.isNotEmpty() }
    }
}
