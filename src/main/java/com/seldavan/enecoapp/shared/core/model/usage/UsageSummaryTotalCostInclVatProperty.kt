package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.reflect.KMutableProperty1

// MARK: - UsageSummaryProductDatabaseModel
public object UsageSummaryTotalCostInclVatProperty 
    : 
    KMutableProperty1<UsageSummaryProductDatabaseModel, CurrencyAmountDatabaseModel?>
    by UsageSummaryProductDatabaseModel::totalCostInclVat
