/*
 * Models a single usage entry with an optional timestamp, usage figures for each product and three
 * cost totals including VAT.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import kotlinx.datetime.Instant

/**
 * All eleven properties are nullable, so readers must handle any date, product or cost being
 * absent.
 */
public data class UsageEntryData(
    val date: Instant?,
    val gas: UsageEntryDataProduct?,
    val electricity: UsageEntryDataProduct?,
    val redelivery: UsageEntryDataProduct?,
    val warmth: UsageEntryDataProduct?,
    val tapWater: UsageEntryDataProduct?,
    val solarInsight: UsageEntryDataProduct?,
    val produced: UsageEntryDataProduct?,
    val totalCostInclVat: CurrencyAmount?,
    val totalFixedCostInclVat: CurrencyAmount?,
    val totalUsageCostInclVat: CurrencyAmount?,
)
