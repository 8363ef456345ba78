/*
 * Domain view of one day's sunshine value, with the date and amount both optional.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.datetime.Instant

data class UsageEntryWeatherSunshineDay(
    val date: Instant?,
    val sunshine: Float?,
)
