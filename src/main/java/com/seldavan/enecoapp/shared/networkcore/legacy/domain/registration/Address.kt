/*
 * Serializable registration address whose derived copy strips all spaces from the postal code,
 * e.g. " 1234 AB" becomes "1234AB".
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val houseNumber: Int,
    val houseNumberSuffix: String,
    val postalCode: String
) {
    val addressWithTrimmedPostalCode: Address
        get() = copy(postalCode = postalCode.trim().replace(" ", ""))
}
