/*
 * Serializable kWh estimate per date; dateObject is recomputed from the Long date on every access.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

import kotlinx.serialization.Serializable
import mj.m_2

@Serializable
data class SolarEstimation(
    val date: Long,
    val dateStr: String,
    val producedKwh: Double
) {
    val dateObject: m_2 get() = m_2.a(date)
}
