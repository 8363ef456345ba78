/*
 * Exposes a get-and-set reference to FeatureDatabaseModel's nullable definition string.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import kotlin.reflect.KMutableProperty1

val FeatureDefinitionProperty: KMutableProperty1<FeatureDatabaseModel, String?> = FeatureDatabaseModel::definition
