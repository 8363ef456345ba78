/*
 * Embedded Realm record of an address with contact details and location, mapped to AddressV2 by
 * copying fields, parsing type into AddressV2Type and converting the nested geolocation.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.EmbeddedRealmObject

open class AddressV2DatabaseModel : EmbeddedRealmObject {
    var email: String? = null
    var phoneNumber: String? = null
    var street: String? = null
    var houseNumber: Int? = null
    var houseNumberSuffix: String? = null
    var postalCode: String? = null
    var city: String? = null
    var addressSuffix: String? = null
    var countryCode: String? = null
    /**
     * Must be an AddressV2Type constant name or null; AddressV2Type.valueOf throws on other text
     * and fails the whole mapping.
     */
    var type: String? = null
    /**
     * Converted only when present, so a missing location stays null.
     */
    var geoLocation: GeoLocationDatabaseModel? = null
    var hasResidentialPurpose: Boolean? = null
    var description: String? = null

    fun toDomainModel(): AddressV2 = AddressV2(
        email = email,
        phoneNumber = phoneNumber,
        street = street,
        houseNumber = houseNumber,
        houseNumberSuffix = houseNumberSuffix,
        postalCode = postalCode,
        city = city,
        addressSuffix = addressSuffix,
        countryCode = countryCode,
        type = type?.let { AddressV2Type.valueOf(it) },
        geoLocation = geoLocation?.toDomainModel(),
        hasResidentialPurpose = hasResidentialPurpose,
        description = description
    )
}
