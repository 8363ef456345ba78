/*
 * Domain weather summary of a usage entry, holding the date, location, temperature, wind,
 * sunshine, radiation and the coldest, warmest and sunniest day, all nullable.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.datetime.Instant

data class UsageEntryWeather(
    val date: Instant?,
    val location: UsageEntryWeatherLocation?,
    val temp: Float?,
    val windSpeed: Float?,
    val sunshine: Float?,
    val coldestDay: UsageEntryWeatherDay?,
    val warmestDay: UsageEntryWeatherDay?,
    val sunniestDay: UsageEntryWeatherSunshineDay?,
    val radiation: Float?
)
