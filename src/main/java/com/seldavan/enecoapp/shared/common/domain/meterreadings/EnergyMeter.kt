/*
 * Serializable meter record whose raw type string is mapped to an enum on demand.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

@kotlinx.serialization.Serializable
data class EnergyMeter(
    val type: String,
    val isSmartMeter: Boolean,
    val eanCode: String,
    val connection: Connection,
) {
    /**
     * With no backing field, this is recomputed on each read and left out of serialization.
     */
    val energyMeterTypeEnum: EnergyMeterTypeEnum?
        get() = EnergyMeterTypeEnum.create(type)
}
