/*
 * Singleton KMutableProperty1 that forwards to LorveZoOrderStatusDatabaseModel::orderState, a
 * nullable String read and written through get and set.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

public object LorveZoOrderStatusOrderStateProperty 
    :
    KMutableProperty1<LorveZoOrderStatusDatabaseModel, String?> by LorveZoOrderStatusDatabaseModel::orderState
