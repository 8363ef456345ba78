/*
 * Groups one usage summary entry's high and low amounts and VAT-inclusive costs, for this and the
 * previous year, with fixed costs, errors and price components.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

/**
 * Every field is nullable with no default, so each must be passed explicitly, null included.
 */
data class UsageSummaryProduct(
    val high: DecimalAmount?,
    val highPreviousYear: DecimalAmount?,
    val highCostInclVat: CurrencyAmount?,
    val highCostInclVatPreviousYear: CurrencyAmount?,
    val low: DecimalAmount?,
    val lowPreviousYear: DecimalAmount?,
    val lowCostInclVat: CurrencyAmount?,
    val lowCostInclVatPreviousYear: CurrencyAmount?,
    val fixedCostInclVat: CurrencyAmount?,
    val totalCostInclVat: CurrencyAmount?,
    val totalCostInclVatPreviousYear: CurrencyAmount?,
    val errorCodes: List<String>?,
    val isMeterActivelyInError: Boolean?,
    val priceComponents: List<UsageSummaryVariablePriceComponent>?,
    val fixedPriceComponents: List<UsageSummaryFixedPriceComponent>?
)
