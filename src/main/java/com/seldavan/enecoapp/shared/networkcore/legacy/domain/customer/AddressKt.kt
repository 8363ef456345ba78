@file:JvmName("AddressKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

// Replaces every present value with its field name; the id is dropped and the type is kept as is.
val Address.anonymous: Address
    get() = this.copy(
        id = null,
        street = street?.let { "street" },
        postalCode = postalCode?.let { "postalCode" },
        houseNumber = "houseNumber",
        houseNumberSuffix = houseNumberSuffix?.let { "houseNumberSuffix" },
        city = city?.let { "city" },
        addressSuffix = addressSuffix?.let { "addressSuffix" },
        countryCode = countryCode?.let { "countryCode" },
    )
