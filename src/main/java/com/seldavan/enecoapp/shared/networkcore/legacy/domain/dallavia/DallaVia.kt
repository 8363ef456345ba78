package com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia

import kotlinx.serialization.Serializable

/**
 * The energy reports of an account and whether the customer has them switched on.
 */
@Serializable
data class DallaVia(
    val isEnabled: Boolean? = false,
    val dallaVia: List<EnergyReport> = listOf(),
) : java.io.Serializable
