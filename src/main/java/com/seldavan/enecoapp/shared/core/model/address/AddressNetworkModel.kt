/*
 * Holds a serializable address and converts it into either an AddressDatabaseModel keyed by a
 * caller-supplied id or an Address. Both conversions copy the same six fields, and only the suffix
 * list is handled differently in each.
 */
package com.seldavan.enecoapp.shared.core.model.address

import io.realm.kotlin.ext.realmListOf
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds when any field is missing from the input.
 */
@Serializable
data class AddressNetworkModel(
    val postalCode: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val street: String? = null,
    val city: String? = null,
    val houseNumberSuffixes: List<String>? = null,
) {
    /**
     * uniqueKey becomes _id. A null suffix list is stored as the result of realmListOf() rather than
     * as null.
     */
    fun toDatabaseModel(uniqueKey: String): AddressDatabaseModel {
        return AddressDatabaseModel().apply {
            _id = uniqueKey
            postalCode = this@AddressNetworkModel.postalCode
            houseNumber = this@AddressNetworkModel.houseNumber
            houseNumberSuffix = this@AddressNetworkModel.houseNumberSuffix
            street = this@AddressNetworkModel.street
            city = this@AddressNetworkModel.city

            // A non-null list, even an empty one, goes through ListConverter, and only null falls
            // back to the empty realmListOf().
            houseNumberSuffixes =
                this@AddressNetworkModel.houseNumberSuffixes?.let { ListConverter<String>()
                    .toDatabase(it) } ?: realmListOf()
        }
    }

    fun toDomainModel(): Address {
        return Address(
            postalCode = postalCode,
            houseNumber = houseNumber,
            houseNumberSuffix = houseNumberSuffix,
            street = street,
            city = city,
            houseNumberSuffixes = houseNumberSuffixes?.map { it },
        )
    }
}
