@file:JvmName("ProductNetworkModel_gKt")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.ext.toRealmList

/**
 * Wraps all products under one list record whose id is uniqueKey, so reusing a key targets the
 * same record.
 */
fun List<ProductNetworkModel>.toDatabaseModelList(uniqueKey: String): ProductListDatabaseModel {
    return ProductListDatabaseModel().apply {
        _id = uniqueKey
        items = map { it.toDatabaseModel() }.toRealmList()
    }
}
