/*
 * Exposes a get-and-set reference to UsageFlowEntryDatabaseModel's nullable Int value field.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val UsageFlowEntryValueProperty: KMutableProperty1<UsageFlowEntryDatabaseModel, Int?> =
	UsageFlowEntryDatabaseModel::value
