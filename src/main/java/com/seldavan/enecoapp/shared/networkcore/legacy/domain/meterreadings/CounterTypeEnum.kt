/*
 * Maps the counter type strings in meter readings to enum constants and groups them into broader
 * energy types; create never fails.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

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
     * Null only for UNKNOWN; the redelivery counters map to REDELIVERY rather than ELECTRICITY,
     * and all three warmth variants to WARMTH.
     */
    val energyType: EnergyType?
        get() = when (this) {
            GAS -> EnergyType.GAS
            ELECTRICITY_SINGLE, ELECTRICITY_LOW, ELECTRICITY_HIGH -> EnergyType.ELECTRICITY
            ELECTRICITY_REDELIVERY_LOW, ELECTRICITY_REDELIVERY_HIGH -> EnergyType.REDELIVERY
            WARMTH, WARMTH_GJ, WARMTH_M3 -> EnergyType.WARMTH
            WATER -> EnergyType.TAPWATER
            UNKNOWN -> null
        }

    companion object {
        fun create(type: String): CounterTypeEnum {
            // Linear case-insensitive scan, so "gas" returns GAS; any unmatched string yields
            // UNKNOWN.
            return entries.find { it.type.equals(type, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
