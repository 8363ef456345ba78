/*
 * Groups four optional solar records, any of which may be null; kotlinx serialization needs a
 * serializer for each field type.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class Transitioning(
    val solarSimulation: SolarSimulation?,
    val solarPanels: SolarPanels?,
    val stukjeZon: StukjeZon?,
    val solarPanelsHeatpump: SolarPanelsHeatPump?
) : JavaSerializable {}
