/*
 * Holds budget amounts per utility plus a total, each nullable; the total is stored as given, not
 * summed from the others.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class UsageEntryBudget(
    val warmth: CurrencyAmount?,
    val gas: CurrencyAmount?,
    val electricity: CurrencyAmount?,
    val tapWater: CurrencyAmount?,
    val cooling: CurrencyAmount?,
    val total: CurrencyAmount?
)
