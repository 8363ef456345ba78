/*
 * Delegates to UsageEntryDataProductDatabaseModel::low, so get and set read and write that
 * nullable DecimalAmountDatabaseModel on the given entry.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import kotlin.reflect.KMutableProperty1

public object UsageEntryLowProperty 
    : 
    KMutableProperty1<UsageEntryDataProductDatabaseModel, DecimalAmountDatabaseModel?>
    by UsageEntryDataProductDatabaseModel::low
