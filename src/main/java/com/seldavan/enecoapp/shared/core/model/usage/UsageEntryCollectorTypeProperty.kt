/*
 * Named handle for UsageEntryDataProductDatabaseModel::collectorType that forwards get, set and
 * metadata to that nullable String property.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

public object UsageEntryCollectorTypeProperty 
    : 
    KMutableProperty1<UsageEntryDataProductDatabaseModel, String?>
    by UsageEntryDataProductDatabaseModel::collectorType
