/*
 * Serializable result of a meter-readings submission; JSON key nextNoteDate fills
 * nextNoteDateString, which stays null when the key is absent.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitMeterReadingsResult(
    val isValid: Boolean,
    val requestRTJ: Boolean,
    @SerialName("nextNoteDate")
    val nextNoteDateString: String? = null
) {
    fun shouldRequestRealtimeCyneVia() = requestRTJ
}
