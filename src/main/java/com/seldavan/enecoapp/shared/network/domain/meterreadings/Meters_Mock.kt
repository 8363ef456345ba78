/*
 * Supplies sample energy meters as companion extensions: conventional and smart variants of
 * electricity and gas. Each getter call builds a new EnergyMeter with its own meter and connection
 * number.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

/**
 * All four samples share connection id 1 and the same provider. Only the numbers, type codes and
 * smart flag tell them apart.
 */
val EnergyMeter.Companion.electricity: EnergyMeter
    get() = EnergyMeter(
        type = EnergyMeterTypeEnum.ELECTRICITY.code,
        smart = false,
        number = "234567891",
        connection = Connection(
            id = 1,
            number = "23456781",
            type = ProductTypeEnum.ELECTRICITY.type,
            provider = "Enexis"
        )
    )

val EnergyMeter.Companion.gas: EnergyMeter
    get() = EnergyMeter(
        type = EnergyMeterTypeEnum.GAS.code,
        smart = false,
        number = "456789123",
        connection = Connection(
            id = 1,
            number = "45678123",
            type = ProductTypeEnum.GAS.type,
            provider = "Enexis"
        )
    )

/**
 * Same electricity shape as above, but with smart set to true and different numbers.
 */
val EnergyMeter.Companion.smartElectricity: EnergyMeter
    get() = EnergyMeter(
        type = EnergyMeterTypeEnum.ELECTRICITY.code,
        smart = true,
        number = "123456789",
        connection = Connection(
            id = 1,
            number = "12345678",
            type = ProductTypeEnum.ELECTRICITY.type,
            provider = "Enexis"
        )
    )

val EnergyMeter.Companion.smartGas: EnergyMeter
    get() = EnergyMeter(
        type = EnergyMeterTypeEnum.GAS.code,
        smart = true,
        number = "345678912",
        connection = Connection(
            id = 1,
            number = "34567812",
            type = ProductTypeEnum.GAS.type,
            provider = "Enexis"
        )
    )
