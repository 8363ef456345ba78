/*
 * Exposes a get-and-set reference to PowerNowSubscriptionDatabaseModel's creationDate, a
 * non-nullable Long.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val PowerNowSubscriptionCreationDateProperty: KMutableProperty1<PowerNowSubscriptionDatabaseModel, Long> =
	PowerNowSubscriptionDatabaseModel::creationDate
