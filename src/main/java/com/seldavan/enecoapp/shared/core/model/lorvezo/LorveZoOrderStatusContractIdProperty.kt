/*
 * Named singleton handle for LorveZoOrderStatusDatabaseModel::contractId that forwards get, set
 * and reflection metadata to that nullable String reference.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

public object LorveZoOrderStatusContractIdProperty 
    :
    KMutableProperty1<LorveZoOrderStatusDatabaseModel, String?> by LorveZoOrderStatusDatabaseModel::contractId
