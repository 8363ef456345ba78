/*
 * Gets and sets the nullable Double longitude on a GeoLocationDatabaseModel; no range check
 * applies.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object GeoLocationLongitudeProperty {
    fun set(model: GeoLocationDatabaseModel, longitudeValue: Double?) {
        model.apply {
            longitude = longitudeValue
        }
    }

    fun get(model: GeoLocationDatabaseModel) = model.longitude
}
