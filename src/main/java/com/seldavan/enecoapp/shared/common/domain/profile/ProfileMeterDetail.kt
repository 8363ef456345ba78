/*
 * Holds three optional meter attributes, each nullable and null when missing from serialized
 * input.
 */
package com.seldavan.enecoapp.shared.common.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMeterDetail(val productType: String? = null, val isSmartMeterReadingAllowed: Boolean? = null, val isSmartMeter: Boolean? = null)
