/*
 * Budget amounts for one entry: a total alongside electricity, gas and warmth, each a
 * CurrencyAmount read under its property name.
 */
package com.seldavan.enecoapp.shared.network.domain.budgets

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount

import kotlinx.serialization.Serializable

@Serializable
data class BudgetEntryDetails(
    val total: CurrencyAmount,
    val electricity: CurrencyAmount,
    val gas: CurrencyAmount,
    val warmth: CurrencyAmount,
)
