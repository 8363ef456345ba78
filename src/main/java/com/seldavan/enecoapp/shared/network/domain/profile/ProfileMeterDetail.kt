/*
 * Meter product type and smart-meter flags, each nullable and null when absent from decoded data.
 */
package com.seldavan.enecoapp.shared.network.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMeterDetail(
    val productType: String? = null,
    val isSmartMeterReadingAllowed: Boolean? = null,
    val isSmartMeter: Boolean? = null,
)
