@file:JvmName("ProfileAddressKt")

package com.seldavan.enecoapp.shared.network.domain.profile

// Replaces every present field with its field name and zeroes the house number.
val ProfileAddress.anonymous: ProfileAddress
    get() = copy(
        street = if (street != null) "street" else null,
        houseNumber = 0,
        houseNumberSuffix = if (houseNumberSuffix != null) "houseNumberSuffix" else null,
        postalCode = if (postalCode != null) "postalCode" else null,
        city = if (city != null) "city" else null,

    )
