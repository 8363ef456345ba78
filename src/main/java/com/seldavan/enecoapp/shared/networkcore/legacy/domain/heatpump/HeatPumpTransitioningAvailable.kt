/*
 * Holds two heat pump flags plus reason strings, serializable by both kotlinx.serialization and
 * Java serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump

import kotlinx.serialization.Serializable

@Serializable
data class HeatPumpTransitioningAvailable(
    val suitable: Boolean,
    val existing: Boolean,
    val whyNotRationale: List<String>
) : java.io.Serializable
