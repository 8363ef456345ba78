/*
 * Immutable address and contact record where every field defaults to null, so any subset can be
 * built by name and changed copies can be made with copy().
 */
package com.seldavan.enecoapp.shared.core.model.shared

data class AddressV2(
    val email: String? = null,
    val phoneNumber: String? = null,
    val street: String? = null,
    val houseNumber: Int? = null,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val addressSuffix: String?  = null,
    val countryCode: String? = null,
    val type: AddressV2Type? = null,
    val geoLocation: GeoLocation? = null,
    val hasResidentialPurpose: Boolean? = null,
    val description: String? = null
)
