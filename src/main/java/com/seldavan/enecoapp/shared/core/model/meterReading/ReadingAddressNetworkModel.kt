/*
 * Holds a meter-reading address as received over the network and copies it field by field into a
 * database model, into a domain ReadingAddress, and back from that domain type. Every field is
 * nullable and defaults to null, so keys missing from the JSON decode as null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "description" fills addressDescription, and each other property uses its own name
 * as its key.
 */
@Serializable
data class ReadingAddressNetworkModel(
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSpecified: Boolean? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    @SerialName("description") val addressDescription: String? = null
) {
    /**
     * Creates an empty database model and assigns each field inside apply. The qualified this is
     * needed there because the database object is the receiver and its properties have the same
     * names.
     */
    fun toDatabaseModel() = ReadingAddressDatabaseModel().apply {
        street = this@ReadingAddressNetworkModel.street
        houseNumber = this@ReadingAddressNetworkModel.houseNumber
        houseNumberSpecified = this@ReadingAddressNetworkModel.houseNumberSpecified
        houseNumberSuffix = this@ReadingAddressNetworkModel.houseNumberSuffix
        postalCode = this@ReadingAddressNetworkModel.postalCode
        city = this@ReadingAddressNetworkModel.city
        country = this@ReadingAddressNetworkModel.country
        addressDescription = this@ReadingAddressNetworkModel.addressDescription
    }

    fun toDomainModel() = ReadingAddress(
        street = street,
        houseNumber = houseNumber,
        houseNumberSpecified = houseNumberSpecified,
        houseNumberSuffix = houseNumberSuffix,
        postalCode = postalCode,
        city = city,
        country = country,
        addressDescription = addressDescription
    )
}

fun ReadingAddress.toNetworkModel(): ReadingAddressNetworkModel = ReadingAddressNetworkModel(
    street = street,
    houseNumber = houseNumber,
    houseNumberSpecified = houseNumberSpecified,
    houseNumberSuffix = houseNumberSuffix,
    postalCode = postalCode,
    city = city,
    country = country,
    addressDescription = addressDescription
)
