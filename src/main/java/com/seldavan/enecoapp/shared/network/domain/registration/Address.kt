/*
 * Serializable postal address that can return a copy with every space stripped from its postal
 * code.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val houseNumber: Int,
    val houseNumberSuffix: String,
    val postalCode: String,
) {
    /**
     * For example, " 1234 AB " becomes "1234AB".
     */
    fun getAddressWithTrimmedPostalCode(): Address =
        copy(postalCode = postalCode.trim().replace(oldValue = " ", newValue = ""))
}
