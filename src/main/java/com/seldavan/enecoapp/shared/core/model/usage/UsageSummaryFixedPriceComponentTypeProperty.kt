/*
 * Forwards every call to UsageSummaryFixedPriceComponentDatabaseModel::type, giving that nullable
 * String a named singleton handle.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

public object UsageSummaryFixedPriceComponentTypeProperty 
    : 
    KMutableProperty1<UsageSummaryFixedPriceComponentDatabaseModel, String?>
    by UsageSummaryFixedPriceComponentDatabaseModel::type
