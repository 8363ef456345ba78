/*
 * Holds a serialized weather reading for one usage date and turns it into other shapes: the date
 * string goes through m_2.b, getValue picks one figure by energy type, and getWeather builds a
 * Weather, reducing each day record to its inner value.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.weather.Location
import com.seldavan.enecoapp.shared.network.domain.weather.Weather
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.serialization.Serializable
import mj.m_2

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
    val sunniestDay: UsageDaySunshine? = null)
{
    fun getDateObject(): m_2 = m_2.b(date)
    /**
     * REDELIVERY yields sunshine, which may be null; every other type, including a null
     * energyType, yields temp.
     */
    fun getValue(energyType: EnergyType?): Float? = when (energyType == EnergyType.REDELIVERY) {
        true -> sunshine
        else -> temp
    }

    /**
     * Null day records pass through as null fields.
     */
    fun getWeather(): Weather = Weather(
        date = this.getDateObject().e(),
        location = location,
        temp = temp,
        windSpeed = windSpeed,
        sunshine = sunshine,
        degreeDay = degreeDay,
        coldestDay = coldestDay?.dayTemperature,
        warmestDay = warmestDay?.dayTemperature,
        sunniestDay = sunniestDay?.daySunshine
    )
}
