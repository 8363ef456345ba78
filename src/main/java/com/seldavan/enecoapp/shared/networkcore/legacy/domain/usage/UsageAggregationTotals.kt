/*
 * Holds high and low usage totals with their VAT-inclusive costs and previous-year counterparts,
 * plus fixed and total cost, meter error state and price component lists, as one serializable
 * value.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each one as optional and
 * decodes a missing field to null instead of failing; callers must null-check any field they read.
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
