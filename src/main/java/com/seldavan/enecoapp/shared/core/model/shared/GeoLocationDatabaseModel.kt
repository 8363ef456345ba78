package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Embedded Realm object, so it is stored only inside a parent object and has no primary key or
 * lifecycle of its own.
 */
open class GeoLocationDatabaseModel : EmbeddedRealmObject {

    var longitude: Double? = null

    var latitude: Double? = null

    var referenceAddressMatch: String? = null

    var coordinateReferenceSystem: String? = null

    /**
     *  Converts this GeoLocationDatabaseModel to a GeoLocation domain model instance.
     * @return  Converted GeoLocation domain model.
     */
    fun toDomainModel(): GeoLocation {
        // Copies every field as is, so fields left null in storage stay null in the domain model.
        return GeoLocation(
            longitude = longitude,
            latitude = latitude,
            referenceAddressMatch = referenceAddressMatch,
            coordinateReferenceSystem = coordinateReferenceSystem
        )
    }
}
