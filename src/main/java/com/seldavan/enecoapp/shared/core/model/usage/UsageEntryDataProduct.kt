/*
 * Holds one usage entry as an immutable value: high and low amounts with their VAT-inclusive
 * costs, plus status and error fields, and no behaviour.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

/**
 * Every property is nullable, so callers must handle each field being absent.
 */
data class UsageEntryDataProduct(
    val status: String?,
    val isDoubleTariff: Boolean?,
    val isDoubleMeter: Boolean?,
    val high: DecimalAmount?,
    val highCostInclVat: CurrencyAmount?,
    val low: DecimalAmount?,
    val lowCostInclVat: CurrencyAmount?,
    val fixedCostInclVat: CurrencyAmount?,
    val totalCostInclVat: CurrencyAmount?,
    val errorCodes: List<String>?,
    val errorLabel: String?,
    val activeErrorCode: String?,
    val isCurrentlyInError: Boolean?,
    val isMeterActivelyInError: Boolean?,
    val collectorType: String?
)
