/*
 * Exposes a get-and-set reference to PowerNowDatabaseModel's nullable timeStampAsString string
 * field.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlin.reflect.KMutableProperty1

val PowerNowTimeStampAsStringProperty: KMutableProperty1<PowerNowDatabaseModel, String?> =
	PowerNowDatabaseModel::timeStampAsString
