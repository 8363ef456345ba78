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
        // Stamped once at construction in whole seconds since the Unix epoch, so sub-second
        // precision is dropped.
        creationDate = Clock.System.now().epochSeconds
        items = realmListOf()
    }

    fun toDomainModels() = items.map { it.toDomainModel() }
}
