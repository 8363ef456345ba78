/*
 * Supplies fixed sample meters as getters on EnergyMeter's companion: an electricity meter, a
 * plain gas meter and a smart gas meter. Each access builds a new instance with its own
 * connection.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

val EnergyMeter.Companion.electricity: EnergyMeter
    get() {
        // The meter type and product type are passed as the code and type properties of their
        // enums, not as the enum entries themselves.
        return EnergyMeter(
            type = EnergyMeterTypeEnum.ELECTRICITY.code,
            isSmartMeter = false,
            eanCode = "234567891",
            connection = Connection(
                accountId = 1,
                connectionPointEan = "23456781",
                productTypeString = ProductTypeEnum.ELECTRICITY.type,
                gridOperator = "Enexis"
            )
        )
    }

val EnergyMeter.Companion.gas: EnergyMeter
    get() {
        return EnergyMeter(
                type = EnergyMeterTypeEnum.GAS.code,
                isSmartMeter = false,
                eanCode = "456789123",
                connection = Connection(
                    accountId = 1,
                    connectionPointEan = "45678123",
                    productTypeString = ProductTypeEnum.GAS.type,
                    gridOperator = "Enexis"
                )
        )
    }


/**
 * Differs from the gas sample only in isSmartMeter and its EAN values, so the two can be told
 * apart when both are used.
 */
val EnergyMeter.Companion.smartGas: EnergyMeter
    get() {
        return EnergyMeter(
                type = EnergyMeterTypeEnum.GAS.code,
                isSmartMeter = true,
                eanCode = "345678912",
                connection = Connection(
                    accountId = 1,
                    connectionPointEan = "34567812",
                    productTypeString = ProductTypeEnum.GAS.type,
                    gridOperator = "Enexis"
                )
        )
    }
