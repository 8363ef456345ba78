/*
 * Also delegates to LorveZoOrderStatusDatabaseModel::_id, so it reads and writes the same field as
 * LorveZoOrderStatusIdProperty and reports the name _id.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

public object LorveZoOrderStatusIdRefProperty
    :
    KMutableProperty1<LorveZoOrderStatusDatabaseModel, String?> by LorveZoOrderStatusDatabaseModel::_id
