/*
 * Reads and writes the nullable referenceAddressMatch string on a GeoLocationDatabaseModel,
 * passing values through without interpretation.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object GeoLocationReferenceAddressMatchProperty {
    fun set(model: GeoLocationDatabaseModel, referenceAddressMatchValue: String?) {
        model.apply {
            referenceAddressMatch = referenceAddressMatchValue
        }
    }

    fun get(model: GeoLocationDatabaseModel) = model.referenceAddressMatch
}
