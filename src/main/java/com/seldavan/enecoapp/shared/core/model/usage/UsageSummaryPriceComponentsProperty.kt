/*
 * Delegates to UsageSummaryProductDatabaseModel::priceComponents: get returns the non-null
 * RealmList of UsageSummaryVariablePriceComponentDatabaseModel, and set assigns a new list.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

public object UsageSummaryPriceComponentsProperty 
    : 
    KMutableProperty1<UsageSummaryProductDatabaseModel, RealmList<UsageSummaryVariablePriceComponentDatabaseModel>>
    by UsageSummaryProductDatabaseModel::priceComponents
