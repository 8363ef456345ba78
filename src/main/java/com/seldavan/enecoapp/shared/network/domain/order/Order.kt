/*
 * Produces copies of order-status records with personal data masked. Each non-null field becomes a
 * fixed placeholder while null stays null, so the set of fields that were present survives
 * masking. Nested address, contact and geo-location values are masked by their own getAnonymous
 * extensions, and copy leaves every field not listed unchanged.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import com.seldavan.enecoapp.shared.network.domain.common.getAnonymous
import com.seldavan.enecoapp.shared.network.domain.customer.getAnonymous

fun OrderStatusOrder.getAnonymous(): OrderStatusOrder {
    return copy(
        address = address?.getAnonymous(),
        bankAccountNumber = if (bankAccountNumber != null) "number" else null,
        contact = contact?.getAnonymous()
    )
}

fun OrderStatusContact.getAnonymous(): OrderStatusContact {
    return copy(
        email = if (email != null) "email" else null,
        phoneNumber = if (phoneNumber != null) "phoneNumber" else null,
        street = if (street != null) "street" else null,
        houseNumber = if (houseNumber != null) 0 else null,
        houseNumberSuffix = if (houseNumberSuffix != null) "houseNumberSuffix" else null,
        postalCode = if (postalCode != null) "postalCode" else null,
        city = if (city != null) "city" else null,
        addressSuffix = if (addressSuffix != null) "addressSuffix" else null,
        countryCode = if (countryCode != null) "countryCode" else null,
        geoLocation = geoLocation?.getAnonymous()
    )
}
