/*
 * Exposes a get-and-set reference to FeatureListDatabaseModel's creationDate, a non-nullable Long.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import kotlin.reflect.KMutableProperty1

val FeatureListCreationDateProperty: KMutableProperty1<FeatureListDatabaseModel, Long> =
	FeatureListDatabaseModel::creationDate
