/*
 * Unit identifier that serializes as "m3", "kWh" or "GJ" and converts to a DenotationTypeEnum.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DenotationTypeIdentifier {
    @SerialName("m3") M_3,
    @SerialName("kWh") KWH,
    @SerialName("GJ") GJ;

    fun toDenotationTypeEnum(): DenotationTypeEnum = when (this) {
        M_3 -> DenotationTypeEnum.GAS
        KWH -> DenotationTypeEnum.ELECTRICITY
        // GJ always maps to WARMTH, never TAPWATER, and kWh to ELECTRICITY.
        GJ -> DenotationTypeEnum.WARMTH
    }
}
