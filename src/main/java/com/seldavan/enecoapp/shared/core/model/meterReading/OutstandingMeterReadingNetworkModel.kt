/*
 * Decoded outstanding meter reading that converts to either an embedded Realm record or the domain
 * model, plus a list helper that wraps several readings into one keyed Realm record. Both
 * conversions copy the same eight fields and differ only in which address model they produce.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class OutstandingMeterReadingNetworkModel(
    val readingId: Long? = null,
    val isOpen: Boolean? = null,
    val preferredReadingDate: String? = null,
    val readingExpiryDate: String? = null,
    val readingPeriodStartDate: String? = null,
    val readingPeriodEndDate: String? = null,
    val readingType: String? = null,
    val address: ReadingAddressNetworkModel? = null,
) {
    /**
     * Produces an embedded object with no key of its own; it only reaches storage inside a parent
     * such as the list record built below.
     */
    fun toDatabaseModel(): OutstandingMeterReadingDatabaseModel = OutstandingMeterReadingDatabaseModel().apply {
        readingId = this@OutstandingMeterReadingNetworkModel.readingId
        isOpen = this@OutstandingMeterReadingNetworkModel.isOpen
        preferredReadingDate = this@OutstandingMeterReadingNetworkModel.preferredReadingDate
        readingExpiryDate = this@OutstandingMeterReadingNetworkModel.readingExpiryDate
        readingPeriodStartDate = this@OutstandingMeterReadingNetworkModel.readingPeriodStartDate
        readingPeriodEndDate = this@OutstandingMeterReadingNetworkModel.readingPeriodEndDate
        readingType = this@OutstandingMeterReadingNetworkModel.readingType
        address = this@OutstandingMeterReadingNetworkModel.address?.toDatabaseModel()
    }

    fun toDomainModel(): OutstandingMeterReading = OutstandingMeterReading(
        readingId = readingId,
        isOpen = isOpen,
        preferredReadingDate = preferredReadingDate,
        readingExpiryDate = readingExpiryDate,
        readingPeriodStartDate = readingPeriodStartDate,
        readingPeriodEndDate = readingPeriodEndDate,
        readingType = readingType,
        address = address?.toDomainModel()
    )
}

/**
 * Keys the whole list by uniqueKey and keeps input order; an empty list still yields a record,
 * with no items. Example: three readings give one record holding three embedded items.
 */
internal fun List<OutstandingMeterReadingNetworkModel>.toDatabaseModelList(uniqueKey: String): OutstandingMeterReadingListDatabaseModel {
    return OutstandingMeterReadingListDatabaseModel().apply {
        _id = uniqueKey
        items = this@toDatabaseModelList.map { it.toDatabaseModel() }.toRealmList()
    }
}
