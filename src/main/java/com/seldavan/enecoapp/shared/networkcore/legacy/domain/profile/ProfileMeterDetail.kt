/*
 * Holds a profile's meter details: product type plus two nullable smart-meter flags.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any key still decodes.
 */
@Serializable
data class ProfileMeterDetail(
    val productType: String? = null,
    val isSmartMeterReadingAllowed: Boolean? = null,
    val isSmartMeter: Boolean? = null,
)
