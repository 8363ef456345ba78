/*
 * Exposes a get-and-set reference to PowerNowSubscriptionDatabaseModel's creation field, a
 * nullable RealmInstant timestamp from Realm.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1
import io.realm.kotlin.types.RealmInstant

val PowerNowSubscriptionCreationProperty: KMutableProperty1<PowerNowSubscriptionDatabaseModel, RealmInstant?> =
	PowerNowSubscriptionDatabaseModel::creation
