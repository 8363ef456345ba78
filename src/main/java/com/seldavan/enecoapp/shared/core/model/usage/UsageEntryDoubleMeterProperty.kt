/*
 * Forwards all KMutableProperty1 members to UsageEntryDataProductDatabaseModel::isDoubleMeter, a
 * nullable Boolean, so null stays distinct from false.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

public object UsageEntryDoubleMeterProperty 
    : 
    KMutableProperty1<UsageEntryDataProductDatabaseModel, Boolean?>
    by UsageEntryDataProductDatabaseModel::isDoubleMeter
