/*
 * Serializable breakdown of a budget entry: a total plus separate electricity, gas and warmth
 * amounts, each a CurrencyAmount.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class BudgetEntryDetails(
  val total: CurrencyAmount,
  val electricity: CurrencyAmount,
  val gas: CurrencyAmount,
  val warmth: CurrencyAmount
)
