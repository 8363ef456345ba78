/*
 * Embedded Realm record of a pending meter reading, mapped to OutstandingMeterReading by copying
 * every field and converting the nested address.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.EmbeddedRealmObject

open class OutstandingMeterReadingDatabaseModel : EmbeddedRealmObject {
    var readingId: Long? = null
    var isOpen: Boolean? = null
    /**
     * The reading dates are stored and returned as plain strings, with no parsing or validation in
     * this model.
     */
    var preferredReadingDate: String? = null
    var readingExpiryDate: String? = null
    var readingPeriodStartDate: String? = null
    var readingPeriodEndDate: String? = null
    var readingType: String? = null
    var address: ReadingAddressDatabaseModel? = null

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
