/*
 * Copies each address field by name into the network model, keeping nulls, with no formatting or
 * checks.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun ProfileAddress.toNetworkModel(): ProfileAddressNetworkModel = ProfileAddressNetworkModel(
    street = street,
    houseNumber = houseNumber,
    houseNumberSuffix = houseNumberSuffix,
    postalCode = postalCode,
    city = city,
)
