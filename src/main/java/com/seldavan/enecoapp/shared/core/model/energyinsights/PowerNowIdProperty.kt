/*
 * Exposes a get-and-set reference to the nullable _id field of PowerNowDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val PowerNowIdProperty: KMutableProperty1<PowerNowDatabaseModel, String?> =
	PowerNowDatabaseModel::_id
