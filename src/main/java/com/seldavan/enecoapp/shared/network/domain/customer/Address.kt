/*
 * Serializable customer address whose formatting helpers build display strings from its parts;
 * formatFull puts the street line from formatStreet above the postal code and city line from
 * formatAddress.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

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
    val type: String? = null
) {
    fun formatAddress(): String = "$postalCode, $city"

    /**
     * The suffix joins the number with no space, and a null suffix adds nothing: number 12 with
     * suffix A gives "Main 12A".
     */
    fun formatStreet(): String = "$street $houseNumber${houseNumberSuffix.orEmpty()}"

    fun formatHouseNumber(): String = "$houseNumber${houseNumberSuffix.orEmpty()}"

    fun formatFull(): String = "${formatStreet()}\n${formatAddress()}"
}
