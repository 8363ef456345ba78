/*
 * Maps the counter type strings of meter readings onto enum constants, and from those onto broader
 * EnergyType categories. Low, high and single electricity counters map to ELECTRICITY, and the
 * redelivery variants map to REDELIVERY. All three warmth variants map to WARMTH.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.util.EnergyType

enum class CounterTypeEnum(val type: String) {
    GAS("Gas"),
    ELECTRICITY_SINGLE("ElectricitySingle"),
    ELECTRICITY_LOW("ElectricityLow"),
    ELECTRICITY_HIGH("ElectricityHigh"),
    ELECTRICITY_REDELIVERY_LOW("ElectricityRedeliveryLow"),
    ELECTRICITY_REDELIVERY_HIGH("ElectricityRedeliveryHigh"),
    WARMTH("Warmth"),
    WARMTH_GJ("WarmthGJ"),
    WARMTH_M3("WarmthM3"),
    WATER("Water"),
    UNKNOWN("Unknown");

    /**
     * UNKNOWN has no category and yields null, so callers must handle readings that have no energy
     * type.
     */
    fun getEnergyType(): EnergyType? = when (this) {
        GAS -> EnergyType.GAS
        ELECTRICITY_SINGLE -> EnergyType.ELECTRICITY
        ELECTRICITY_LOW -> EnergyType.ELECTRICITY
        ELECTRICITY_HIGH -> EnergyType.ELECTRICITY
        ELECTRICITY_REDELIVERY_LOW -> EnergyType.REDELIVERY
        ELECTRICITY_REDELIVERY_HIGH -> EnergyType.REDELIVERY
        WARMTH -> EnergyType.WARMTH
        WARMTH_GJ -> EnergyType.WARMTH
        WARMTH_M3 -> EnergyType.WARMTH
        WATER -> EnergyType.TAPWATER
        UNKNOWN -> null
    }

    companion object {
        /**
         * Matching ignores case, so "gas" gives GAS. Any string that matches no constant gives
         * UNKNOWN instead of throwing an error.
         */
        fun create(type: String): CounterTypeEnum = values().firstOrNull { it.type.equals(type, ignoreCase = true) }
            ?: UNKNOWN
    }
}
