/*
 * Converts a fetched device list into one database record whose id is the key the caller supplies.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.ext.toRealmList

/**
 * Returns a [TormeVikDeviceListDatabaseModel] from a list of [TormeVikDeviceNetworkModel].
 */
fun List<TormeVikDeviceNetworkModel>.toDatabaseModelList(uniqueKey: String): TormeVikDeviceListDatabaseModel {
    return TormeVikDeviceListDatabaseModel().apply {
        this._id = uniqueKey
        // Element order is kept, and an empty input list gives a record with an empty Realm list.
        this.items = this@toDatabaseModelList.map { tormeVikDeviceNetworkModel ->
            tormeVikDeviceNetworkModel.toDatabaseModel()
        }.toRealmList()
    }
}
