/*
 * Packs a list of network readings into one ReadingListDatabaseModel keyed by uniqueKey,
 * converting each reading in order.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.toRealmList

fun List<ReadingNetworkModel>.toDatabaseModelList(uniqueKey: String): ReadingListDatabaseModel {
    return ReadingListDatabaseModel().apply {
        _id = uniqueKey
        items = map { it.toDatabaseModel() }.toRealmList()
    }
}
