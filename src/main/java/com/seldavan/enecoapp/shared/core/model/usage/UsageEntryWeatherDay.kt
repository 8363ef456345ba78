/*
 * Pairs an optional Instant with an optional Float temperature, and either may be null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.datetime.Instant

data class UsageEntryWeatherDay(
    val date: Instant?,
    val temp: Float?
)
