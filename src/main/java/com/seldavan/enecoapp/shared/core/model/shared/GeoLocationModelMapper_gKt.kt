/*
 * Converts a location to its network form, copying all four nullable fields as they are, nulls
 * included.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun GeoLocation.toNetworkModel(): GeoLocationNetworkModel =
    GeoLocationNetworkModel(
        longitude = this.longitude,
        latitude = this.latitude,
        referenceAddressMatch = this.referenceAddressMatch,
        coordinateReferenceSystem = this.coordinateReferenceSystem
    )
