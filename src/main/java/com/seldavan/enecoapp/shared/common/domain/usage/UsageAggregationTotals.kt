/*
 * Carries one set of usage totals as a serializable value: high and low readings, VAT-inclusive
 * costs with previous-year counterparts, fixed and total cost, error codes, a meter error flag and
 * price component lists.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization can decode input that omits any of
 * these keys.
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
    val fixedPriceComponents: List<FixedPriceComponent>? = null,
)
