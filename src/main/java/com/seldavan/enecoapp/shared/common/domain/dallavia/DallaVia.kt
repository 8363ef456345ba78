/*
 * Serializable pair of a nullable flag and an EnergyReport list; their defaults let input omit
 * either field.
 */
package com.seldavan.enecoapp.shared.common.domain.dallavia

import kotlinx.serialization.Serializable

@Serializable
data class DallaVia(
    val isEnabled: Boolean? = false,
    val dallaVia: List<EnergyReport> = listOf()
)
