/*
 * Same get-and-set _id reference as PowerNowSubscriptionIdProperty, so both read and write one
 * value.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val PowerNowSubscriptionUniqueIdProperty: KMutableProperty1<PowerNowSubscriptionDatabaseModel, String?> =
	PowerNowSubscriptionDatabaseModel::_id
