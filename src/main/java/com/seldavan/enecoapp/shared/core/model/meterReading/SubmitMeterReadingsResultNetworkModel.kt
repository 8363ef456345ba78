/*
 * Network form of the submission result, with the same fields and JSON key as the domain model. It
 * converts to a database record or back to the domain type.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
data class SubmitMeterReadingsResultNetworkModel(
    val isValid: Boolean? = null,
    val requestRTJ: Boolean? = null,
    @SerialName("nextNoteDate")
    val nextNoteDateString: String? = null
) {
    /**
     * Starts from an empty database record and assigns each field, so _id comes only from the
     * caller's uniqueKey.
     */
    fun toDatabaseModel(uniqueKey: String): SubmitMeterReadingsResultDatabaseModel =
        SubmitMeterReadingsResultDatabaseModel().also {
            it._id = uniqueKey
            it.isValid = isValid
            it.requestRTJ = requestRTJ
            it.nextNoteDateString = nextNoteDateString
        }

    /**
     * Direct field copy, so nulls stay null in the domain result.
     */
    fun toDomainModel(): SubmitMeterReadingsResult = SubmitMeterReadingsResult(
        isValid = this.isValid,
        requestRTJ = this.requestRTJ,
        nextNoteDateString = this.nextNoteDateString,
    )
}
