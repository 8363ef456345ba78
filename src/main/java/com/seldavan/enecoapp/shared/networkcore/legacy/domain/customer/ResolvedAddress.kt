/*
 * Serializable value type for a postal address with street, city and house number details.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing when decoding.
 */
@Serializable
data class ResolvedAddress constructor(
    val postalCode: String,
    val houseNumber: Int,
    val houseNumberSuffix: String? = null,
    val street: String,
    val city: String,
    val houseNumberSuffixes: Array<String?>? = null,
)
