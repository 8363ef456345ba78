/*
 * Holds one serializable weather reading keyed by an epoch-millisecond date, with a required
 * temperature and optional extras. getDateObject turns that date into local time through the
 * shared Amsterdam zone, and getValue picks which figure applies to an energy type.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Weather(
    @SerialName("date")
    val date: Long,
    @SerialName("location")
    val location: Location? = null,
    @SerialName("temp")
    val temp: Float,
    @SerialName("windSpeed")
    val windSpeed: Float? = null,
    @SerialName("sunshine")
    val sunshine: Float? = null,
    @SerialName("degreeDay")
    val degreeDay: Float? = null,
    @SerialName("coldestDay")
    val coldestDay: DayTemperature? = null,
    @SerialName("warmestDay")
    val warmestDay: DayTemperature? = null,
    @SerialName("sunniestDay")
    val sunniestDay: DaySunshine? = null,
) {

    fun getDateObject(): LocalDateTime = Instant.fromEpochMilliseconds(date)
        .toLocalDateTime(weatherTimeZone)

    /**
     * REDELIVERY returns sunshine, which may be null; every other type, including a null type,
     * returns temp.
     */
    fun getValue(
        energyType: EnergyType?
    ): Float? = if (energyType == EnergyType.REDELIVERY) sunshine else temp
}
