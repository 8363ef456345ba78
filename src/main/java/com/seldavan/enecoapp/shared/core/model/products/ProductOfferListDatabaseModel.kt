/*
 * Keeps a list of product offers as one Realm object, keyed by _id and stamped with its creation
 * time, and maps the stored items to domain ProductOffer values.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class ProductOfferListDatabaseModel : RealmObject, DatabaseModel {
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null

    var items: RealmList<ProductOfferDatabaseModel> = realmListOf()

    /**
     * Keeps the order of items; an empty list gives an empty result.
     */
    fun toDomainModels(): List<ProductOffer> = items.map { it.toDomainModel() }
}
