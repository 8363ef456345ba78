/*
 * Holds one serializable weather reading keyed by an epoch-millisecond date, deriving its local
 * date on demand and picking one value per energy type.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import kotlinx.serialization.Serializable

@Serializable
data class Weather(
    val date: Long,
    val location: Location? = null,
    val temp: Float,
    val windSpeed: Float? = null,
    val sunshine: Float? = null,
    val degreeDay: Float? = null,
    val coldestDay: DayTemperature? = null,
    val warmestDay: DayTemperature? = null,
    val sunniestDay: DaySunshine? = null
) {
    /**
     * Computed on each access in the shared Amsterdam zone, so the local date follows the Dutch
     * calendar day.
     */
    val dateObject: LocalDateTime
        get() = Instant.fromEpochMilliseconds(date)
            .let { it.toLocalDateTime(weatherTimeZone) }

    fun getValue(energyType: EnergyType?): Float? {
        // Redelivery reads sunshine, which may be null; every other type, and null, reads
        // temperature.
        return if (energyType == EnergyType.REDELIVERY) sunshine else temp
    }
}
