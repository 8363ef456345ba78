/*
 * Copies every field of an Address into a new AddressNetworkModel, passing the suffix list through
 * unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.address

// Domain Model -> Network Model
fun Address.toNetworkModel(): AddressNetworkModel {
    return AddressNetworkModel(
        postalCode = postalCode,
        houseNumber = houseNumber,
        houseNumberSuffix = houseNumberSuffix,
        street = street,
        city = city,
        houseNumberSuffixes = houseNumberSuffixes,
    )
}
