/*
 * Serializable postal address where only the house number suffix may be null; all other parts are
 * required.
 */
package com.seldavan.enecoapp.shared.network.domain.customer.payment

import kotlinx.serialization.Serializable

@Serializable
public data class CorrespondenceAddress(
    val street: String,
    val postalCode: String,
    val houseNumber: String,
    val houseNumberSuffix: String?,
    val city: String
)
