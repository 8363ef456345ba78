/*
 * Submission response; the JSON key nextNoteDate is read into nextNoteDateString, which stays null
 * when the key is absent.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitMeterReadingsResult(
    val isValid: Boolean,
    val requestRTJ: Boolean,
    @SerialName("nextNoteDate")
    val nextNoteDateString: String? = null,
) {
    /**
     * Returns requestRTJ unchanged.
     */
    fun shouldRequestRealtimeCyneVia(): Boolean = this.requestRTJ
}
