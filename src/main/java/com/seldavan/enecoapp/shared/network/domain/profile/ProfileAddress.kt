/*
 * Holds a serializable postal address and renders it as text, where formatFull joins the street
 * line and the postal-code and city line with a newline.
 */
package com.seldavan.enecoapp.shared.network.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAddress(
    val street: String? = null,
    val houseNumber: Int,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String?=null,

) {
    fun formatStreet(): String{
        // With a null street, house number 12 and suffix "A", this gives " 12A", keeping the
        // leading space.
        return "${street.orEmpty()} $houseNumber${houseNumberSuffix.orEmpty()}"
    }

    fun formatAddress(): String {
        // A null postalCode or city prints as empty text, like formatStreet, which uses
        // orEmpty.
        return "${postalCode.orEmpty()}, ${city.orEmpty()}"
    }

    fun formatFull(): String{
        return "${formatStreet()}\n${formatAddress()}"
    }

    fun formatHouseNumber() = "$houseNumber${houseNumberSuffix.orEmpty()}"
}
