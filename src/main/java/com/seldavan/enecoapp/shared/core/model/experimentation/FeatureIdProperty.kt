/*
 * Exposes a get-and-set reference to FeatureDatabaseModel's nullable id string.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import kotlin.reflect.KMutableProperty1

val FeatureIdProperty: KMutableProperty1<FeatureDatabaseModel, String?> = FeatureDatabaseModel::id
