/*
 * Exposes a Kotlin property reference to TormeVikDeviceResponseDatabaseModel's deviceStateInfo
 * field as a singleton value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

object ResponseDeviceStateInfoProperty {
    val property = TormeVikDeviceResponseDatabaseModel::deviceStateInfo
}
