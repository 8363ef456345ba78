package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any of them may be absent when decoding; anonymous keeps absent
 * values null.
 */
@Serializable
data class GeoLocation(
    val longitude: Double? = null,
    val latitude: Double? = null,
    val referenceAddressMatch: String? = null,
)

// Copy in which every present value is replaced by a placeholder, so no real location remains
internal val GeoLocation.anonymous: GeoLocation
    get() = copy(
        longitude = defaultReplacement.takeIf { longitude != null },
        latitude = defaultReplacement.takeIf { latitude != null },
        referenceAddressMatch = "referenceAddressMatch".takeIf { referenceAddressMatch != null },
    )

/**
 * Shared placeholder for longitude and latitude, giving the point 0.0, 0.0 when both are present.
 */
private const val defaultReplacement = 0.0
