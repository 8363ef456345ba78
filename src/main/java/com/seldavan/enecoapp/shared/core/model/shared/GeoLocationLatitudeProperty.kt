/*
 * Gets and sets the nullable Double latitude on a GeoLocationDatabaseModel; no range check
 * applies.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object GeoLocationLatitudeProperty {
    fun set(model: GeoLocationDatabaseModel, latitudeValue: Double?) {
        model.apply {
            latitude = latitudeValue
        }
    }

    fun get(model: GeoLocationDatabaseModel) = model.latitude
}
