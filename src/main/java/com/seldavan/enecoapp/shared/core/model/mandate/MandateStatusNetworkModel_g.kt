/*
 * Packs the mapped mandate items into one Realm list record keyed by the caller's uniqueKey.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import io.realm.kotlin.ext.toRealmList

fun List<MandateNetworkModel>.toDatabaseModelList(uniqueKey: String) = MandateListDatabaseModel().apply {
    this._id = uniqueKey
    this.items = map { it.toDatabaseModel() }.toRealmList()
}
