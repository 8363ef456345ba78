/*
 * Decodes a power reading from JSON and copies its three values unchanged into a database record
 * or a PowerNow domain object.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode as null.
 */
@Serializable data class PowerNowNetworkModel(
    val dongleAgreementId: String? = null,
    @SerialName("timeStamp") val timeStampAsString: String? = null,
    val power: Int? = null
) {

    /**
     * The caller-supplied uniqueKey becomes the record's _id.
     */
    fun toDatabaseModel(uniqueKey: String) = PowerNowDatabaseModel().apply {
        _id = uniqueKey
        dongleAgreementId = this@PowerNowNetworkModel.dongleAgreementId
        timeStampAsString = this@PowerNowNetworkModel.timeStampAsString
        power = this@PowerNowNetworkModel.power
    }

    fun toDomainModel() = PowerNow(dongleAgreementId, timeStampAsString, power)
}
