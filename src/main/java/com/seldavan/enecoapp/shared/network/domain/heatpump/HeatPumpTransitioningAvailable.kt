/*
 * Immutable model of two flags and a string list, supporting both kotlinx and Java serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.heatpump

import kotlinx.serialization.Serializable

@Serializable
data class HeatPumpTransitioningAvailable(
    val suitable: Boolean,
    val existing: Boolean,
    val whyNotRationale: List<String>,
) : java.io.Serializable
