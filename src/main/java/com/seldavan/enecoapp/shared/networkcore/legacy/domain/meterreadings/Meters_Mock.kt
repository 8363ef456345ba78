package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

/**
 * Sample meters for previews and tests; all share meterId 1 and the same provider.
 */
val EnergyMeter.Companion.electricity: EnergyMeter
    get() {
        return EnergyMeter(
            type = EnergyMeterTypeEnum.ELECTRICITY.code,
            isSmartMeter = false,
            ean = "234567891",
            connection = Connection(
                meterId = 1,
                connectionNumber = "23456781",
                product = ProductTypeEnum.ELECTRICITY.type,
                provider = "Enexis"
            )
        )
    }

/**
 * Same shape as the smartGas sample apart from isSmartMeter, ean and connectionNumber.
 */
val EnergyMeter.Companion.gas: EnergyMeter
    get() {
        return EnergyMeter(
                type = EnergyMeterTypeEnum.GAS.code,
                isSmartMeter = false,
                ean = "456789123",
                connection = Connection(
                    meterId = 1,
                    connectionNumber = "45678123",
                    product = ProductTypeEnum.GAS.type,
                    provider = "Enexis"
                )
        )
    }


/**
 * Differs from the gas sample in isSmartMeter, so the two can exercise smart-meter handling side
 * by side.
 */
val EnergyMeter.Companion.smartGas: EnergyMeter
    get() {
        return EnergyMeter(
                type = EnergyMeterTypeEnum.GAS.code,
                isSmartMeter = true,
                ean = "345678912",
                connection = Connection(
                    meterId = 1,
                    connectionNumber = "34567812",
                    product = ProductTypeEnum.GAS.type,
                    provider = "Enexis"
                )
        )
    }
