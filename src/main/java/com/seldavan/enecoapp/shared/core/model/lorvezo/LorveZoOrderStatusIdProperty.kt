/*
 * Forwards every KMutableProperty1 call to LorveZoOrderStatusDatabaseModel::_id, so get and set
 * act on that nullable String.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

public object LorveZoOrderStatusIdProperty
    :
    KMutableProperty1<LorveZoOrderStatusDatabaseModel, String?> by LorveZoOrderStatusDatabaseModel::_id
