/*
 * Carries a resolved address through kotlinx serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

import kotlinx.serialization.Serializable

/**
 * Both suffix fields default to null, so decoded input may omit them.
 */
@Serializable
data class ResolvedAddress(
    val postalCode: String,
    val houseNumber: Int,
    val houseNumberSuffix: String? = null,
    val street: String,
    val city: String,
    val houseNumberSuffixes: Array<String>? = null
)
