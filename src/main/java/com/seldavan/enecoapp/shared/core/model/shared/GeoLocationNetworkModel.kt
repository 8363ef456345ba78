/*
 * Serializable geolocation as received over the network, where each field is nullable and absent
 * input fields become null. It converts into a database model or a domain GeoLocation, copying the
 * same four fields unchanged in both cases.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationNetworkModel(
    val longitude: Double? = null,
    val latitude: Double? = null,
    val referenceAddressMatch: String? = null,
    val coordinateReferenceSystem: String? = null,
) {

    /**
     * The database model is built with its no-argument constructor and then filled in, so its four
     * properties must be mutable.
     */
    fun toDatabaseModel(): GeoLocationDatabaseModel = GeoLocationDatabaseModel().apply {
        this.longitude = this@GeoLocationNetworkModel.longitude
        this.latitude = this@GeoLocationNetworkModel.latitude
        this.referenceAddressMatch = this@GeoLocationNetworkModel.referenceAddressMatch
        this.coordinateReferenceSystem = this@GeoLocationNetworkModel.coordinateReferenceSystem
    }

    fun toDomainModel(): GeoLocation = GeoLocation(
        longitude = this.longitude,
        latitude = this.latitude,
        referenceAddressMatch = this.referenceAddressMatch,
        coordinateReferenceSystem = this.coordinateReferenceSystem,
    )
}
