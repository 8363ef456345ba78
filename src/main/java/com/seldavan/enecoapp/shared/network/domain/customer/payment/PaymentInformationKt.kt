/*
 * Builds copies with personal fields swapped for fixed placeholder strings; the payment copy
 * reuses the address and bank-account versions and keeps the flags and payment day.
 */
@file:JvmName("PaymentInformationKt")

package com.seldavan.enecoapp.shared.network.domain.customer.payment

import com.seldavan.enecoapp.shared.network.domain.customer.anonymous

public val PaymentInformation.anonymous: PaymentInformation
    get() = copy(
        correspondenceAddress = correspondenceAddress?.anonymous,
        bankAccount = bankAccount?.anonymous
    )

/**
 * A null house number suffix stays null, so whether a suffix exists is kept.
 */
public val CorrespondenceAddress.anonymous: CorrespondenceAddress
    get() = copy(
        street = "street",
        postalCode = "postalCode",
        houseNumber = "houseNumber",
        houseNumberSuffix = if (houseNumberSuffix != null) "houseNumberSuffix" else null,
        city = "city"
    )
