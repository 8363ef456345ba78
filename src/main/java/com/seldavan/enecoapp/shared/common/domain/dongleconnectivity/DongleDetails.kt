/*
 * Serializable dongle details decoded from Bluetooth JSON; id is the only non-nullable field.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.serialization.Serializable

@Serializable
data class DongleDetails(
    val id: String,
    val mf: String?,
    val model: String?,
    val fw: String?,
    val hw: Int?,
    val batch: String?
)
