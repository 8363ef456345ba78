/*
 * Exposes a Kotlin property reference to TormeVikDeviceResponseDatabaseModel's deviceType field as
 * a singleton value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

object ResponseDeviceTypeProperty {
    val property = TormeVikDeviceResponseDatabaseModel::deviceType
}
