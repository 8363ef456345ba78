/*
 * Bundles a period, its entries and a summary; only entries has a default, an empty list.
 */
package com.seldavan.enecoapp.shared.core.model.usage

data class UsageItem(
    val period: UsagePeriod?,
    val entries: List<UsageEntry> = emptyList(),
    val summary: UsageSummary?
)
