/*
 * Makes copies of order status data with the personal details replaced by fixed placeholders. A
 * null field stays null, so only the presence of each value can still be seen.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.anonymous

/**
 * The address goes through the imported anonymous extension, and the contact is masked by the
 * function below.
 */
fun OrderStatusOrder.getAnonymous() =
    copy(
        address = address?.anonymous,
        bankAccountNumber = bankAccountNumber?.let { "number" },
        contact = contact?.getAnonymous(),
    )

/**
 * Each present text field becomes its own field name, and the house number becomes 0. For example,
 * any email becomes "email".
 */
fun OrderStatusContact.getAnonymous() =
    copy(
        email = email?.let { "email" },
        phoneNumber = phoneNumber?.let { "phoneNumber" },
        street = street?.let { "street" },
        houseNumber = houseNumber?.let { 0 },
        houseNumberSuffix = houseNumberSuffix?.let { "houseNumberSuffix" },
        postalCode = postalCode?.let { "postalCode" },
        city = city?.let { "city" },
        addressSuffix = addressSuffix?.let { "addressSuffix" },
        countryCode = countryCode?.let { "countryCode" },
        geoLocation = geoLocation?.anonymous,
    )
