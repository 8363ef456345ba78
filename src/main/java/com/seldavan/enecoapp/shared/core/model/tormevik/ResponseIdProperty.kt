/*
 * Exposes a Kotlin property reference to TormeVikDeviceResponseDatabaseModel's _id field, the same
 * field ResponseIdAltProperty references.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

object ResponseIdProperty {
    val property = TormeVikDeviceResponseDatabaseModel::_id
}
