/*
 * Singleton KMutableProperty1 delegating to UsageEntryDataProductDatabaseModel::highCostInclVat:
 * get yields the nullable CurrencyAmountDatabaseModel, and set assigns it on the passed entry.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.reflect.KMutableProperty1

public object UsageEntryHighCostInclVatProperty 
    :
    KMutableProperty1<UsageEntryDataProductDatabaseModel, CurrencyAmountDatabaseModel?>
    by UsageEntryDataProductDatabaseModel::highCostInclVat
