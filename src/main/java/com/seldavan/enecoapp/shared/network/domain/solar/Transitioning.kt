/*
 * Bundles four nullable solar sections into one value that both kotlinx.serialization and
 * java.io.Serializable can serialize.
 */
package com.seldavan.enecoapp.shared.network.domain.solar

import java.io.Serializable

@kotlinx.serialization.Serializable
data class Transitioning(
    val solarSimulation: SolarSimulation?,
    val solarPanels: SolarPanels?,
    val stukjeZon: StukjeZon?,
    val solarPanelsHeatpump: SolarPanelsHeatPump?,
): Serializable
