package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import Xg.t_2
import Xg.u_2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.DaySunshine
import kotlinx.serialization.Serializable

@Serializable
data class UsageDaySunshine(
    val date: String,
    val sunshine: Float,
) {
    /**
     * Parsed again from the date string on every access, so a malformed date fails here, not at
     * deserialization.
     */
    val dateObject: u_2
        get() = t_2.c(u_2.Companion, date)

    val daySunshine: DaySunshine
        get() =
            DaySunshine(
                date = dateObject.e(),
                sunshine = sunshine,
            )
}
