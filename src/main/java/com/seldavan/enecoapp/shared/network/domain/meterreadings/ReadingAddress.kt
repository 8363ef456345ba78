/*
 * Serializable meter reading address whose fields all default to null, so missing JSON keys still
 * decode; the key description maps to addressDescription.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadingAddress(
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSpecified: Boolean? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    @SerialName("description")
    val addressDescription: String? = null
) {
    fun formatStreet(): String {
        // Street Main, number 12, suffix A gives Main 12A.
        return "${street ?: ""} $houseNumber${houseNumberSuffix ?: ""}"
    }
}
