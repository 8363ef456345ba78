/*
 * Stores one outstanding meter reading as a Realm embedded object, which exists only inside a
 * parent object, and converts it to the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfileOutstandingMeterReadingDatabaseModel : EmbeddedRealmObject {
    var readingId: Long? = null

    var isOpen: Boolean? = null

    var preferredReadingDateString: String? = null

    var readingExpiryDateString: String? = null

    var readingType: String? = null

    var address: ProfileAddressDatabaseModel? = null

    /**
     * Passes the fields positionally in constructor order; a null address stays null and is not
     * converted.
     */
    fun toDomainModel(): ProfileOutstandingMeterReading =
        ProfileOutstandingMeterReading(
            readingId,
            isOpen,
            preferredReadingDateString,
            readingExpiryDateString,
            readingType,
            address?.toDomainModel()
        )
}
