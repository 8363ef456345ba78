package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TeldeLixDatabaseModel : RealmObject, DatabaseModel {
    // Epoch milliseconds at which this record was created
    final override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null
    var start: RealmInstant? = null
    var end: RealmInstant? = null
    /**
     * Declared without an initializer, so the init block has to assign it; every new instance
     * starts with an empty list.
     */
    var products: RealmList<TeldeLixProductDatabaseModel>

    init {
        creationDate = Clock.System.now().toEpochMilliseconds()
        products = realmListOf()
    }

    /**
     * A null start or end stays null, set instants go through a new InstantConverter, and products
     * are mapped in list order.
     */
    fun toDomainModel(): TeldeLix =
        TeldeLix(
            start?.let { InstantConverter().toDomainModel(it) },
            end?.let { InstantConverter().toDomainModel(it) },
            products.map { it.toDomainModel() }
        )
}
