/*
 * Holds an address as decoded by kotlinx.serialization and converts it into two other shapes: a
 * mutable database record filled field by field, and an immutable domain object. Each converter
 * keeps nulls as nulls, and nested geolocation data is converted by its own matching converter.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that lacks any key still decodes instead of
 * failing.
 */
@Serializable
data class AddressV2NetworkModel(
    val email: String? = null,
    val phoneNumber: String? = null,
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val addressSuffix: String? = null,
    val countryCode: String? = null,
    val type: AddressV2TypeNetworkModel? = null,
    val geoLocation: GeoLocationNetworkModel? = null,
    val hasResidentialPurpose: Boolean? = null,
    val description: String? = null
)
{
    /**
     * Inside apply the receiver is the new record, so the this@AddressV2NetworkModel labels are
     * needed to read from the network model.
     */
    fun toDatabaseModel(): AddressV2DatabaseModel = AddressV2DatabaseModel().apply {
        email               = this@AddressV2NetworkModel.email
        phoneNumber         = this@AddressV2NetworkModel.phoneNumber
        street              = this@AddressV2NetworkModel.street
        houseNumber         = this@AddressV2NetworkModel.houseNumber
        houseNumberSuffix   = this@AddressV2NetworkModel.houseNumberSuffix
        postalCode          = this@AddressV2NetworkModel.postalCode
        city                = this@AddressV2NetworkModel.city
        addressSuffix       = this@AddressV2NetworkModel.addressSuffix
        countryCode         = this@AddressV2NetworkModel.countryCode
        // The type is stored as its name string, not as the object.
        type                = this@AddressV2NetworkModel.type?.name
        geoLocation         = this@AddressV2NetworkModel.geoLocation?.toDatabaseModel()
        hasResidentialPurpose = this@AddressV2NetworkModel.hasResidentialPurpose
        description         = this@AddressV2NetworkModel.description
    }

    /**
     * The type is mapped through its toString text, which must exactly match an AddressV2Type
     * constant, or valueOf throws.
     */
    fun toDomainModel(): AddressV2 = AddressV2(
        email               = email,
        phoneNumber         = phoneNumber,
        street              = street,
        houseNumber         = houseNumber,
        houseNumberSuffix   = houseNumberSuffix,
        postalCode          = postalCode,
        city                = city,
        addressSuffix       = addressSuffix,
        countryCode         = countryCode,
        type                = type?.let { AddressV2Type.valueOf(it.toString()) },
        geoLocation         = geoLocation?.toDomainModel(),
        hasResidentialPurpose = hasResidentialPurpose,
        description         = description
    )
}
