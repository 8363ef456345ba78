/*
 * Domain value for one fixed price part of a usage summary, with all fields nullable.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class UsageSummaryFixedPriceComponent(
    val amount: CurrencyAmount?,
    val interval: String?,
    val type: String?,
)
