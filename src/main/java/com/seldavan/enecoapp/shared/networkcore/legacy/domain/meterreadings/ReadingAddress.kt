/*
 * Serializable address attached to meter readings; every field defaults to null so absent keys
 * still decode, and the JSON key "description" fills addressDescription.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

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
    val addressDescription: String? = null,
) {
    /**
     * Street "Main", number 12 and suffix "A" give "Main 12A"; with every part null the result is
     * a single space.
     */
    fun formatStreet(): String =
        "${street.orEmpty()} ${houseNumber?.toString().orEmpty()}${houseNumberSuffix.orEmpty()}"
}
