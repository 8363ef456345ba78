/*
 * Forwards all KMutableProperty1 calls to LorveZoOrderDatabaseModel::endDate, giving that nullable
 * String field a named singleton handle.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

public object LorveZoOrderEndDateProperty
    :
    KMutableProperty1<LorveZoOrderDatabaseModel, String?> by LorveZoOrderDatabaseModel::endDate
