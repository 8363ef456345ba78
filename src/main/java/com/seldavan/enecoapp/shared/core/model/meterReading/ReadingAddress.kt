/*
 * Postal address record whose fields are all nullable and default to null.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

data class ReadingAddress(
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSpecified: Boolean? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val addressDescription: String? = null
)
