package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

/**
 * Breakdown of the contract numbers for a given period of time.
 * @param period Period of time for which the breakdown belongs
 * @param dateFrom From which date the information is taken
 * @param dateTo Until which date the information is taken
 * @param hasDynamicPricingAmounts Indicates whether the [totalAmount] is calculated on dynamic pricing.
 * @param totalAmount Total costs for the given period of time
 * @param totalUsage Total usage for the given period of time
 * @param breakdown List of breakdown entries
 */
data class Breakdown(
    val period: PeriodEnum?,
    val dateFrom: LocalDate?,
    val dateTo: LocalDate?,
    val hasDynamicPricingAmounts: Boolean?,
    val totalAmount: CurrencyAmount?,
    val totalUsage: DecimalAmount?,
    val breakdown: List<BreakdownEntry> = emptyList()
)
