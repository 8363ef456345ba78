/*
 * Copies a domain EnergyMeter into its network form field by field, converting a non-null
 * connection.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

fun EnergyMeter.toNetworkModel(): EnergyMeterNetworkModel = EnergyMeterNetworkModel(
    type = type,
    isSmartMeter = isSmartMeter,
    eanCode = eanCode,
    connection = connection?.toNetworkModel()
)
