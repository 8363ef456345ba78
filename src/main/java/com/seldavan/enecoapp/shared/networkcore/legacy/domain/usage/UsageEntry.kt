package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntryDetails
import kotlinx.serialization.Serializable

/**
 * One data point of a v2 usage response: the usage of the period, the same period a year before,
 * the budget and the weather of that moment.
 */
@Serializable
data class UsageEntry(
    val actual: UsageV2,
    val previous: UsageV2? = null,
    val budget: BudgetEntryDetails? = null,
    val weather: UsageWeather? = null,
)
