/*
 * Holds a saved list of products as a Realm object under a string key, stamped with when it was
 * made, and turns its stored items into domain products when asked.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import kotlinx.datetime.Clock

public class ProductListDatabaseModel() : RealmObject, DatabaseModel {
    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    public var _id: String? = null

    public var items: RealmList<ProductDatabaseModel> = realmListOf()

    /**
     * Converts each item in list order, so an empty list gives an empty result.
     */
    public fun toDomainModels(): List<Product> {
        return items.map { it.toDomainModel() }
    }
}
