/*
 * Holds the email, phone and postal address details of an order status contact as a serializable
 * value whose fields may each be absent.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import com.seldavan.enecoapp.shared.network.domain.common.AddressType
import com.seldavan.enecoapp.shared.network.domain.common.GeoLocation
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so kotlinx.serialization accepts input lacking any key: a missing
 * type becomes AddressType.UNKNOWN, and every other missing field becomes null.
 */
@Serializable
data class OrderStatusContact(
    val email: String? = null,
    val phoneNumber: String? = null,
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val addressSuffix: String? = null,
    val countryCode: String? = null,
    val type: AddressType = AddressType.UNKNOWN,
    val geoLocation: GeoLocation? = null,
    val hasResidentialPurpose: Boolean? = null,
)
