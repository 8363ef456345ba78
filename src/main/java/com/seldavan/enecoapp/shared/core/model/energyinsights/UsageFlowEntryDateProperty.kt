/*
 * Exposes a get-and-set reference to the nullable RealmInstant date field of
 * UsageFlowEntryDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1
import io.realm.kotlin.types.RealmInstant

val UsageFlowEntryDateProperty: KMutableProperty1<UsageFlowEntryDatabaseModel, RealmInstant?> =
	UsageFlowEntryDatabaseModel::date
