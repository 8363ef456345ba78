/*
 * A profile's postal address. Every field may be null and defaults to null, so partial addresses
 * are allowed.
 */
package com.seldavan.enecoapp.shared.core.model.profile

public data class ProfileAddress(
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
)
