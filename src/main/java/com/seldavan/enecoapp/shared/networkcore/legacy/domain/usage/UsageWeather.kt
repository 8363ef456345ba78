/*
 * Holds one serializable day of weather observation for usage data, keeping the date as a string
 * that is parsed into an Instant on demand, and builds a Weather from it by passing epoch
 * milliseconds and unwrapping the optional coldest, warmest and sunniest day records.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage


import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Location
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Represents day weather observation.
 */
@Serializable
data class UsageWeather(
    val date: String,
    val location: Location,
    val temp: Float,
    val windSpeed: Float? = null,
    val sunshine: Float? = null,
    val degreeDay: Float? = null,
    val coldestDay: UsageDayTemperature? = null,
    val warmestDay: UsageDayTemperature? = null,
    val sunniestDay: UsageDaySunshine? = null
) {

    /**
     * Parsed again on every access, and a string that is not an ISO-8601 instant makes
     * Instant.parse throw.
     */
    val dateObject: Instant
        get() = Instant.parse(date)

    fun getValue(energyType: EnergyType?): Float? {
        // Redelivery gets sunshine, which may be null; any other type, including null, gets temp.
        return if (energyType == EnergyType.REDELIVERY) sunshine else temp
    }

    fun getWeather(): Weather {
        return Weather(
            dateObject.toEpochMilliseconds(),
            location,
            temp,
            windSpeed,
            sunshine,
            degreeDay,
            coldestDay?.dayTemperature,
            warmestDay?.dayTemperature,
            sunniestDay?.daySunshine
        )
    }
}
