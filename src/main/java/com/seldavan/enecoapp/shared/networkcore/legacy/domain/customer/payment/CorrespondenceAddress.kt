/*
 * Holds a postal correspondence address as plain strings, with an optional house number suffix,
 * serializable through kotlinx.serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment

import kotlinx.serialization.Serializable

@Serializable
data class CorrespondenceAddress(
    val street: String,
    val postalCode: String,
    val houseNumber: String,
    val houseNumberSuffix: String?,
    val city: String
)
