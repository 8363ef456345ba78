/*
 * Decoded outstanding meter reading for the profile that converts to its Realm record or to
 * ProfileOutstandingMeterReading; the date fields stay strings on both paths.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileOutstandingMeterReadingNetworkModel(
    val readingId: Long? = null,
    val isOpen: Boolean? = null,
    val preferredReadingDateString: String? = null,
    val readingExpiryDateString: String? = null,
    val readingType: String? = null,
    val address: ProfileAddressNetworkModel? = null,
) {
    /**
     * Copies six fields into a new ProfileOutstandingMeterReadingDatabaseModel; the labelled
     * receiver is needed because the target has same-named properties, and the address is
     * converted only when present.
     */
    fun toDatabaseModel() = ProfileOutstandingMeterReadingDatabaseModel().apply {
        readingId = this@ProfileOutstandingMeterReadingNetworkModel.readingId
        isOpen = this@ProfileOutstandingMeterReadingNetworkModel.isOpen
        preferredReadingDateString = this@ProfileOutstandingMeterReadingNetworkModel.preferredReadingDateString
        readingExpiryDateString = this@ProfileOutstandingMeterReadingNetworkModel.readingExpiryDateString
        readingType = this@ProfileOutstandingMeterReadingNetworkModel.readingType
        address = this@ProfileOutstandingMeterReadingNetworkModel.address?.toDatabaseModel()
    }

    /**
     * Builds the domain object directly from the decoded values without going through Realm.
     */
    fun toDomainModel() = ProfileOutstandingMeterReading(
        readingId = readingId,
        isOpen = isOpen,
        preferredReadingDateString = preferredReadingDateString,
        readingExpiryDateString = readingExpiryDateString,
        readingType = readingType,
        address = address?.toDomainModel(),
    )
}
