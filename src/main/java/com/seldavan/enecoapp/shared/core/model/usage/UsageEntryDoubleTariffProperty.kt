/*
 * Forwards all KMutableProperty1 members to UsageEntryDataProductDatabaseModel::isDoubleTariff, a
 * nullable Boolean, so null stays distinct from false.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

public object UsageEntryDoubleTariffProperty 
    : 
    KMutableProperty1<UsageEntryDataProductDatabaseModel, Boolean?>
    by UsageEntryDataProductDatabaseModel::isDoubleTariff
