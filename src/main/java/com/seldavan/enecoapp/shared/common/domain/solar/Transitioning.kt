/*
 * Bundles three nullable solar parts into one value that both kotlinx serialization and
 * java.io.Serializable can carry.
 */
package com.seldavan.enecoapp.shared.common.domain.solar

import java.io.Serializable
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
data class Transitioning(
    val solarSimulation: SolarSimulation?,
    val solarPanels: SolarPanels?,
    val stukjeZon: StukjeZon?
): Serializable
