/*
 * Packs a list of network meters into one database list record stored under uniqueKey.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.toRealmList

fun List<EnergyMeterNetworkModel>.toDatabaseModelList(uniqueKey: String): EnergyMeterListDatabaseModel {
    val databaseModel = EnergyMeterListDatabaseModel()
    databaseModel._id = uniqueKey

    // Item order is kept, and an empty list gives an empty items list.
    databaseModel.items = this.map { it.toDatabaseModel() }.toRealmList()

    return databaseModel
}
