/*
 * Serializable breakdown of an amount into total, electricity, gas and warmth parts.
 */
package com.seldavan.enecoapp.shared.common.domain.budgets

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class BudgetEntryDetails(
    val total: CurrencyAmount,
    val electricity: CurrencyAmount,
    val gas: CurrencyAmount,
    val warmth: CurrencyAmount
)
