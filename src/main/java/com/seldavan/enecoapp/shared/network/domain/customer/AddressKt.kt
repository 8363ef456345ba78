@file:JvmName("AddressKt")

package com.seldavan.enecoapp.shared.network.domain.customer

// Replaces every present value with its field name; the type is kept as is.
val Address.anonymous: Address
    get() = copy(
        id = null,
        street = if (this.street != null) "street" else null,
        postalCode = if (this.postalCode != null) "postalCode" else null,
        houseNumber = "houseNumber",
        houseNumberSuffix = if (this.houseNumberSuffix != null) "houseNumberSuffix" else null,
        city = if (this.city != null) "city" else null,
        addressSuffix = if (this.addressSuffix != null) "addressSuffix" else null,
        countryCode = if (this.countryCode != null) "countryCode" else null,
        type = this.type
    )
