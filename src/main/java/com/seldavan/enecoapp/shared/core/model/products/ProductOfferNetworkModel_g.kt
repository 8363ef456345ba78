/*
 * Wraps a list of offer network models into one database record, stored under the caller's key.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.ext.toRealmList

fun List<ProductOfferNetworkModel>.toDatabaseModelList(uniqueKey: String): ProductOfferListDatabaseModel {
    return ProductOfferListDatabaseModel().apply {
        this._id = uniqueKey

        this.items = this@toDatabaseModelList.map { it.toDatabaseModel() }.toRealmList()
    }
}
