/*
 * Reads and writes the nullable coordinateReferenceSystem string of a GeoLocationDatabaseModel,
 * which is stored exactly as given.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object GeoLocationCoordinateReferenceSystemProperty {
    fun set(model: GeoLocationDatabaseModel, coordinateReferenceSystemValue: String?) {
        model.apply {
            coordinateReferenceSystem = coordinateReferenceSystemValue
        }
    }

    fun get(model: GeoLocationDatabaseModel) = model.coordinateReferenceSystem
}
