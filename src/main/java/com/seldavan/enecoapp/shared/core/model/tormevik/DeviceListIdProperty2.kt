/*
 * Exposes a Kotlin property reference to TormeVikDeviceListDatabaseModel's _id field as a
 * singleton value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

object DeviceListIdProperty2 {
    val property = TormeVikDeviceListDatabaseModel::_id
}
