/*
 * Stores a device's nullable brand, model and year inside a parent Realm object and maps them to a
 * domain value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.EmbeddedRealmObject

open class TormeVikDeviceInformationDatabaseModel : EmbeddedRealmObject {
    var brand: String? = null
    var model: String? = null
    var year: Int? = null

    /**
     * Arguments are positional, so their order must match the TormeVikDeviceInformation
     * constructor parameters.
     */
    fun toDomainModel() = TormeVikDeviceInformation(
        brand,
        model,
        year,
    )
}
