package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import Xg.u_2
import kotlinx.serialization.Serializable

@Serializable
data class SolarEstimation(
    val date: Long,
    val dateStr: String,
    val producedKwh: Double
) {
    /**
     * Computed on each access from date, not serialized, since it has no backing field.
     */
    val dateObject: u_2
        get() = u_2.Companion.a(date)
}
