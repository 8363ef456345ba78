package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import kotlinx.serialization.Serializable

/**
 * The entries of one period of a v2 usage response with the totals over that period.
 */
@Serializable
data class UsageContainer(
    val period: UsagePeriod,
    val usageEntries: List<UsageEntry> = emptyList(),
    val usageSummary: UsageSummary? = null,
)
