/*
 * Holds a serializable breakdown over a date range. The period is kept as a raw code string and
 * converted to and from PeriodEnum, and entries can be looked up by category.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Breakdown(
    @SerialName("period") val periodString: String,
    val dateFrom: String,
    val dateTo: String,
    val breakdown: List<BreakdownEntry>
){

    /**
     * Stores period.code as the serialized period string.
     */
    constructor(period: PeriodEnum, dateFrom: String, dateTo: String, breakdown: List<BreakdownEntry>): this(period.code, dateFrom, dateTo, breakdown)

    fun getBreakdownForCaterogy(category: BreakdownCategoryType): BreakdownEntry?{
        // Skips entries that match the category but are empty, and returns null when no entry
        // qualifies.
        return breakdown.firstOrNull { it.breakdownCategoryType == category && it.isNotEmpty }
    }

    val periodEnum get() = PeriodEnum.create(periodString)

}
