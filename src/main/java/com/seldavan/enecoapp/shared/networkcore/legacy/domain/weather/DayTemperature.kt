package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import Xg.CalendarDateTime
import Xg.Instant2
import af.toDateTime
import kotlinx.serialization.Serializable

@Serializable
data class DayTemperature(val date: Long, val temp: Float) {
    /**
     * Recomputed on every access from the epoch value, always using weatherTimeZone rather than
     * the device zone.
     */
    val dateObject: CalendarDateTime
        get() = Instant2.fromEpoch(date).toDateTime(weatherTimeZone)
}
