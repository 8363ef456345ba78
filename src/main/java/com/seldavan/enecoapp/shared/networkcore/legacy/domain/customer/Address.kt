/*
 * Holds a serializable customer address and renders it as text: a street line, a
 * postal-code-and-city line, or both joined by a newline.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val id: Int? = null,
    val street: String?,
    val postalCode: String?,
    val houseNumber: String,
    val houseNumberSuffix: String?,
    val city: String?,
    val addressSuffix: String? = null,
    val countryCode: String? = null,
    val type: String? = null,
) {
    fun formatAddress() = "$postalCode, $city"

    /**
     * The suffix is appended with no space and drops out when null, so street "Main", number "12",
     * suffix "A" gives "Main 12A".
     */
    fun formatStreet() = "$street $houseNumber${houseNumberSuffix.orEmpty()}"

    fun formatFull() = "${formatStreet()}\n${formatAddress()}"
}
