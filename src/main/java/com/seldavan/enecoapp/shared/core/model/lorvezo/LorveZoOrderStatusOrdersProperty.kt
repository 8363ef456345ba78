/*
 * Delegates to LorveZoOrderStatusDatabaseModel::orders: get returns the non-null RealmList of
 * LorveZoOrderDatabaseModel, and set assigns a new list through the model's setter.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

public object LorveZoOrderStatusOrdersProperty 
    :
    KMutableProperty1<LorveZoOrderStatusDatabaseModel, RealmList<LorveZoOrderDatabaseModel>>
        by LorveZoOrderStatusDatabaseModel::orders
