/*
 * Holds optional coordinates and an address match, plus a copy that masks their values.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocation(
    val longitude: Double? = null,
    val latitude: Double? = null,
    val referenceAddressMatch: String? = null,
)

/**
 * Set fields become 0.0 or a fixed literal and nulls stay null, so which fields were present still
 * shows.
 */
val GeoLocation.anonymous: GeoLocation
    get() = copy(
        longitude = if (longitude != null) 0.0 else null,
        latitude = if (latitude != null) 0.0 else null,
        referenceAddressMatch = referenceAddressMatch?.let { "referenceAddressMatch" },
    )
