/*
 * Exposes a get-and-set reference to PowerNowDatabaseModel's nullable Int power field.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val PowerNowPowerProperty: KMutableProperty1<PowerNowDatabaseModel, Int?> =
	PowerNowDatabaseModel::power
