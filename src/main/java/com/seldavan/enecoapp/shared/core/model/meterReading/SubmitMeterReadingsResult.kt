/*
 * Domain result of a meter readings submission, with each field optional and the JSON key
 * nextNoteDate read into nextNoteDateString.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
data class SubmitMeterReadingsResult(
    val isValid: Boolean? = null,
    val requestRTJ: Boolean? = null,
    @SerialName("nextNoteDate")
    val nextNoteDateString: String? = null
)
