/*
 * Reads the unit names "m3", "kWh" and "GJ" through kotlinx.serialization and converts them to
 * DenotationTypeEnum kinds.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DenotationTypeIdentifier {
    @SerialName("m3")
    M_3,
    @SerialName("kWh")
    KWH,
    @SerialName("GJ")
    GJ;

    /**
     * KWH yields ELECTRICITY and GJ yields WARMTH, never the other kinds that share those units.
     */
    fun toDenotationTypeEnum(): DenotationTypeEnum = when(this) {
        M_3 -> DenotationTypeEnum.GAS
        KWH -> DenotationTypeEnum.ELECTRICITY
        GJ -> DenotationTypeEnum.WARMTH
    }

}
