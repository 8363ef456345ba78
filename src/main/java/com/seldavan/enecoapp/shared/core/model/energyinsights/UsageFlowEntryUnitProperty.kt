/*
 * Exposes a get-and-set reference to UsageFlowEntryDatabaseModel's nullable unit string.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val UsageFlowEntryUnitProperty: KMutableProperty1<UsageFlowEntryDatabaseModel, String?> =
	UsageFlowEntryDatabaseModel::unit
