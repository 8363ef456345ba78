/*
 * Packs network features into one FeatureListDatabaseModel stored under uniqueKey, keeping item
 * order.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import io.realm.kotlin.ext.toRealmList

fun List<FeatureNetworkModel>.toDatabaseModelList(uniqueKey: String): FeatureListDatabaseModel {
	return FeatureListDatabaseModel().also {
		it._id = uniqueKey
		// map runs on the receiver list, so the inner it is each network item, not the new model;
		// an empty list gives an empty RealmList.
		it.items = map { it.toDatabaseModel() }.toRealmList()
	}
}
