/*
 * Exposes a Kotlin property reference to TormeVikDeviceResponseDatabaseModel's creationDate field
 * as a singleton value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

object ResponseCreationDateProperty {
    val property = TormeVikDeviceResponseDatabaseModel::creationDate
}
