/*
 * Holds a weather location's coordinates and station id embedded inside a parent Realm object,
 * convertible to its domain form.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.EmbeddedRealmObject

class UsageEntryWeatherLocationDatabaseModel : EmbeddedRealmObject {
    var lat: Float? = null
    var lon: Float? = null
    var stationId: String? = null

    /**
     * Passes nullable fields positionally and unchanged, so their order must match the
     * constructor's parameters.
     */
    fun toDomainModel(): UsageEntryWeatherLocation = UsageEntryWeatherLocation(lat, lon, stationId)
}
