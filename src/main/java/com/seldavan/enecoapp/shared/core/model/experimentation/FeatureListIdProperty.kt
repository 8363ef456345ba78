/*
 * Exposes a get-and-set reference to FeatureListDatabaseModel's nullable _id string.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import kotlin.reflect.KMutableProperty1

val FeatureListIdProperty: KMutableProperty1<FeatureListDatabaseModel, String?> =
	FeatureListDatabaseModel::_id
