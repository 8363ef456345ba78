@file:JvmName("ProfileAddressKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

/** Copy with every present field replaced by its field name and the house number set to 0. */
val ProfileAddress.anonymous: ProfileAddress
    get() = copy(
        street = street?.let { "street" },
        postalCode = postalCode?.let { "postalCode" },
        houseNumber = 0,
        houseNumberSuffix = houseNumberSuffix?.let { "houseNumberSuffix" },
        city = city?.let { "city" },
    )
