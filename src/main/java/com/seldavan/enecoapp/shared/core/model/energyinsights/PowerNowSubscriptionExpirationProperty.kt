/*
 * Exposes a get-and-set reference to PowerNowSubscriptionDatabaseModel's expiration field, a
 * nullable RealmInstant from the Realm Kotlin SDK.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1
import io.realm.kotlin.types.RealmInstant

val PowerNowSubscriptionExpirationProperty: KMutableProperty1<PowerNowSubscriptionDatabaseModel, RealmInstant?> =
	PowerNowSubscriptionDatabaseModel::expiration
