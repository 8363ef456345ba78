/*
 * Exposes a get-and-set reference to FeatureListDatabaseModel's nullable RealmList of
 * FeatureDatabaseModel items.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import kotlin.reflect.KMutableProperty1
import io.realm.kotlin.types.RealmList

val FeatureListItemsProperty: KMutableProperty1<FeatureListDatabaseModel, RealmList<FeatureDatabaseModel>?> =
	FeatureListDatabaseModel::items
