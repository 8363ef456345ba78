/*
 * Anonymises energy meters and their connections with fixed ids and numbers, and maps each meter
 * type enum value onto the shared EnergyType, with tap water counted as warmth.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.util.EnergyType

val EnergyMeter.anonymous: EnergyMeter
    get() = with(this) {
        copy(number = "1234567891234", connection = this.connection.anonymous)
    }

val EnergyMeterTypeEnum.energyType: EnergyType
    get() = when (this) {
        EnergyMeterTypeEnum.ELECTRICITY -> EnergyType.ELECTRICITY
        EnergyMeterTypeEnum.GAS -> EnergyType.GAS
        EnergyMeterTypeEnum.WARMTH -> EnergyType.WARMTH
        EnergyMeterTypeEnum.TAPWATER -> EnergyType.WARMTH
    }

val Connection.anonymous: Connection
    get() = with(this) {
        copy(id = 999999, number = "1234567891234")
    }
