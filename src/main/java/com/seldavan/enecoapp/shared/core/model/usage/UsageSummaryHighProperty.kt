/*
 * Delegates to UsageSummaryProductDatabaseModel::high, so get and set read and write that nullable
 * DecimalAmountDatabaseModel on the passed summary.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import kotlin.reflect.KMutableProperty1

public object UsageSummaryHighProperty 
    : 
    KMutableProperty1<UsageSummaryProductDatabaseModel, DecimalAmountDatabaseModel?>
    by UsageSummaryProductDatabaseModel::high
