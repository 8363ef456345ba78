/*
 * Holds one serializable weather reading tied to a usage date and maps it onto the legacy Weather
 * model. The date stays a string and is parsed into a TopElectricityDate whenever a derived
 * property is read.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Location
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import com.seldavan.enecoapp.shared.common.util.EnergyType
import fm.TopElectricityDate
import kotlinx.serialization.Serializable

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
     * Built anew on every read, so each access parses the date again; absent coldest, warmest or
     * sunniest days pass null.
     */
    val weather: Weather
        get() = Weather(
            dateObject.toDate(),
            location,
            temp,
            windSpeed,
            sunshine,
            degreeDay,
            coldestDay?.dayTemperature,
            warmestDay?.dayTemperature,
            sunniestDay?.daySunshine
        )

    /**
     * Not cached: every read calls TopElectricityDate.parse on the stored string.
     */
    val dateObject: TopElectricityDate
        get() = TopElectricityDate.parse(date)

    // Redelivery is compared against sunshine, every other energy type against temperature.
    fun getValue(type: EnergyType?): Float? {
        // A null type also falls through to temp, and REDELIVERY can yield null because sunshine
        // is optional.
        return if (type == EnergyType.REDELIVERY) sunshine else temp
    }
}
