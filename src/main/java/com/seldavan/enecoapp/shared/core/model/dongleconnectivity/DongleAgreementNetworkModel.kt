/*
 * Deserialized dongle agreement, converted either to a database model stored under a key the
 * caller supplies or straight to the domain value.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlinx.serialization.Serializable

@Serializable
data class DongleAgreementNetworkModel(
    val dongleMacAddress: String? = null,
    val status: DongleAgreementStatusNetworkModel? = null,
    val startDate: String? = null,
    val endDate: String? = null,
) {
    /**
     * uniqueKey becomes the primary key, so the caller decides which stored row this agreement
     * maps to; startDate and endDate go into the AsString fields.
     */
    fun toDatabaseModel(uniqueKey: String) = DongleAgreementDatabaseModel().apply {
        _id = uniqueKey
        dongleMacAddress = this@DongleAgreementNetworkModel.dongleMacAddress
        status = this@DongleAgreementNetworkModel.status?.name
        startDateAsString = this@DongleAgreementNetworkModel.startDate
        endDateAsString = this@DongleAgreementNetworkModel.endDate
    }

    /**
     * Status is converted by name, which always succeeds because both status enums declare the
     * same three constants.
     */
    fun toDomainModel() = DongleAgreement(
        dongleMacAddress = dongleMacAddress,
        status = status?.let { DongleAgreementStatus.valueOf(it.toString()) },
        startDateAsString = startDate,
        endDateAsString = endDate,
    )
}
