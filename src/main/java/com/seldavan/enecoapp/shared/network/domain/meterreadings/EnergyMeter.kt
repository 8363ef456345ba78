/*
 * Serializable meter record whose free-text type is turned into an EnergyMeterTypeEnum only when
 * asked.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class EnergyMeter(
    val type: String,
    val isSmartMeter: Boolean,
    val eanCode: String,
    val connection: Connection
) {
    /**
     * Returns null when type matches none of the enum codes.
     */
    fun getEnergyMeterTypeEnum() = EnergyMeterTypeEnum.create(type)
}
