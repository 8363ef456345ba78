package com.seldavan.enecoapp.shared.core.model.usage

import time.Instant2

/**
 * Both fields are nullable, so a day may lack a date or a temperature.
 */
data class UsageEntryWeatherDay(
    val date: Instant2?,
    val temp: Float?
)
