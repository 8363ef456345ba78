/*
 * Exposes a Kotlin property reference to TormeVikDeviceResponseDatabaseModel's _id field as a
 * singleton value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

object ResponseIdAltProperty {
    val property = TormeVikDeviceResponseDatabaseModel::_id
}
