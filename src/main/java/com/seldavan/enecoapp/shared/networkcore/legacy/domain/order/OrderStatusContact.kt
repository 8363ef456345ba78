/*
 * Carries the contact and address details tied to an order status as a plain serializable value,
 * with every detail optional.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.AddressType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.GeoLocation
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so kotlinx.serialization can decode input that omits any key,
 * leaving it null or, for type, AddressType.UNKNOWN.
 */
@Serializable
data class OrderStatusContact (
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
    val hasResidentialPurpose : Boolean? = null
)
