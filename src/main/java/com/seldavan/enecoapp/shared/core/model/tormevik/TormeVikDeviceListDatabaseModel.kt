/*
 * Top-level Realm object that holds a list of devices under a string primary key, along with a
 * creation time, and maps the list to domain devices.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TormeVikDeviceListDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * The embedded device entries are owned by this object, and an empty list maps to an empty
     * domain list.
     */
    var items: RealmList<TormeVikDeviceDatabaseModel> = realmListOf()

    /**
     * Keeps the stored order of items.
     */
    fun toDomainModels(): List<TormeVikDevice> = items.map { it.toDomainModel() }
}
