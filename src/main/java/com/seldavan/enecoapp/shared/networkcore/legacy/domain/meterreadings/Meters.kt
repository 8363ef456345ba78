/*
 * Anonymises energy meters and their connections with fixed placeholder values, and maps each
 * meter type enum to the shared EnergyType.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

val EnergyMeter.anonymous: EnergyMeter
    get() {
        return copy(
            eanCode = "1234567891234",
            connection = connection.anonymous
        )
    }

val EnergyMeterTypeEnum.energyType: EnergyType
    get() {
        // The when has no else branch, so a new EnergyMeterTypeEnum entry will not compile until
        // it is mapped here.
        return when (this) {
            EnergyMeterTypeEnum.ELECTRICITY -> EnergyType.ELECTRICITY
            EnergyMeterTypeEnum.GAS -> EnergyType.GAS
            EnergyMeterTypeEnum.WARMTH -> EnergyType.WARMTH
            EnergyMeterTypeEnum.TAPWATER -> EnergyType.WARMTH
        }
    }

val Connection.anonymous: Connection
    get() {
        return copy(
            accountId = 999999,
            connectionPointEan = "1234567891234"
        )
    }
