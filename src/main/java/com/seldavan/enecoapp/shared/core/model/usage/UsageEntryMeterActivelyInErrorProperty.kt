/*
 * Named singleton handle forwarding every call to
 * UsageEntryDataProductDatabaseModel::isMeterActivelyInError, a nullable Boolean flag.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

public object UsageEntryMeterActivelyInErrorProperty 
    : 
    KMutableProperty1<UsageEntryDataProductDatabaseModel, Boolean?>
    by UsageEntryDataProductDatabaseModel::isMeterActivelyInError
