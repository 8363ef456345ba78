package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

// MARK: - UsageSummaryProductDatabaseModel Properties
public object UsageSummaryFixedPriceComponentsProperty 
    : 
    KMutableProperty1<UsageSummaryProductDatabaseModel, RealmList<UsageSummaryFixedPriceComponentDatabaseModel>>
    by UsageSummaryProductDatabaseModel::fixedPriceComponents
