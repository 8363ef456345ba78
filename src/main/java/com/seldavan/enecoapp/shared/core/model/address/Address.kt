/*
 * Address value where every field is nullable and defaults to null, allowing partial construction.
 */
package com.seldavan.enecoapp.shared.core.model.address

data class Address(
    val postalCode: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val street: String? = null,
    val city: String? = null,
    val houseNumberSuffixes: List<String>? = null,
)
