package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import Xg.t_2
import Xg.u_2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.DayTemperature
import kotlinx.serialization.Serializable

@Serializable
data class UsageDayTemperature(
    val date: String,
    val temp: Float,
) {
    /**
     * Parsed again from the date string on every access, so a malformed date fails here, not at
     * deserialization.
     */
    val dateObject: u_2
        get() = t_2.c(u_2.Companion, date)

    val dayTemperature: DayTemperature?
        get() =
            DayTemperature(
                date = dateObject.e(),
                temp = temp,
            )
}
