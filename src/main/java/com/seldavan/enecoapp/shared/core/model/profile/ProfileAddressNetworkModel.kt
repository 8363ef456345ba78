/*
 * Carries a serializable profile address whose fields all default to null, so absent keys decode
 * as null. It copies those values unchanged into the database and domain address types.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAddressNetworkModel(
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
) {

    /**
     * Inside apply, bare names resolve to the new database object, so the qualified this is needed
     * to read this object's values.
     */
    fun toDatabaseModel() = ProfileAddressDatabaseModel().apply {
        street = this@ProfileAddressNetworkModel.street
        houseNumber = this@ProfileAddressNetworkModel.houseNumber
        houseNumberSuffix = this@ProfileAddressNetworkModel.houseNumberSuffix
        postalCode = this@ProfileAddressNetworkModel.postalCode
        city = this@ProfileAddressNetworkModel.city
    }

    fun toDomainModel() = ProfileAddress(
        street = street,
        houseNumber = houseNumber,
        houseNumberSuffix = houseNumberSuffix,
        postalCode = postalCode,
        city = city,
    )
}
