/*
 * Holds actual usage alongside previous-year, budget and weather data for one entry; each part may
 * be null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

data class UsageEntry(
    val actual: UsageEntryData?,
    val previousYear: UsageEntryData?,
    val budget: UsageEntryBudget?,
    val weather: UsageEntryWeather?
)
