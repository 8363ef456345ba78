/*
 * Models one usage aggregation's totals for kotlinx serialization: high and low usage, their costs
 * including VAT, fixed and total costs, previous-year figures, meter error state and the price
 * components.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes and
 * that value reads as null; callers must null-check each field.
 */
@Serializable
data class UsageAggregationTotals(
    val high: DecimalAmount? = null,
    val highPreviousYear: CurrencyAmount? = null,
    val highCostInclVat: CurrencyAmount? = null,
    val highCostInclVatPreviousYear: CurrencyAmount? = null,
    val low: DecimalAmount? = null,
    val lowPreviousYear: CurrencyAmount? = null,
    val lowCostInclVat: CurrencyAmount? = null,
    val lowCostInclVatPreviousYear: CurrencyAmount? = null,
    val fixedCostInclVat: CurrencyAmount? = null,
    val totalCostInclVat: CurrencyAmount? = null,
    val totalCostInclVatPreviousYear: CurrencyAmount? = null,
    val errorCodes: List<String>? = null,
    val isMeterActivelyInError: Boolean? = null,
    val variablePriceComponents: List<VariablePriceComponent>? = null,
    val fixedPriceComponents: List<FixedPriceComponent>? = null
)
