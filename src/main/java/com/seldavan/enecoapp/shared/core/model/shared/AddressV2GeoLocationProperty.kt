/*
 * Attaches, replaces or clears (with null) the nested GeoLocationDatabaseModel held by an
 * AddressV2DatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2GeoLocationProperty {
    fun set(model: AddressV2DatabaseModel, geoLocationValue: GeoLocationDatabaseModel?) {
        model.apply {
            geoLocation = geoLocationValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.geoLocation
}
