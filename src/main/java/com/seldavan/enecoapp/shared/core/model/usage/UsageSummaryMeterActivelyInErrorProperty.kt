/*
 * Named singleton handle forwarding every call to
 * UsageSummaryProductDatabaseModel::isMeterActivelyInError, a nullable Boolean flag.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

public object UsageSummaryMeterActivelyInErrorProperty 
    : 
    KMutableProperty1<UsageSummaryProductDatabaseModel, Boolean?>
    by UsageSummaryProductDatabaseModel::isMeterActivelyInError
