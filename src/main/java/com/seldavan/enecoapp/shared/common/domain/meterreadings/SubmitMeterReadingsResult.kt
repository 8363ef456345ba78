package com.seldavan.enecoapp.shared.common.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains information on how to handle future RTJ
 *
 * @property nextNoteDateString  The note date that is scheduled, serialized as `nextNoteDate`
 */
@Serializable
data class SubmitMeterReadingsResult(
    val isValid: Boolean,
    val requestRTJ: Boolean,
    @SerialName("nextNoteDate")
    val nextNoteDateString: String? = null,
) {
    /**
     * Returns requestRTJ exactly as received, without checking isValid or whether a next note date
     * is present.
     */
    fun shouldRequestRealtimeCyneVia() = requestRTJ
}
