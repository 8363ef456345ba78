/*
 * Domain view of one energy meter; every field is optional and defaults to null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

data class EnergyMeter(
    val type: String? = null,
    val isSmartMeter: Boolean? = null,
    val eanCode: String? = null,
    val connection: Connection? = null
)
