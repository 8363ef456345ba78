package com.seldavan.enecoapp.shared.core.model.experimentation

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import kotlinx.datetime.Clock

class FeatureListDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null
    override var creationDate: Long
    var items: RealmList<FeatureDatabaseModel>

    constructor() {
        // Stamped once at construction in milliseconds since the Unix epoch, as the cache reads it.
        creationDate = Clock.System.now().toEpochMilliseconds()
        items = realmListOf()
    }

    fun toDomainModels() = items.map { it.toDomainModel() }
}
