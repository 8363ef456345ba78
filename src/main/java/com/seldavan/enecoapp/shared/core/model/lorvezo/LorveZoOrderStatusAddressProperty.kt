/*
 * Singleton KMutableProperty1 delegating to LorveZoOrderStatusDatabaseModel::address: get returns
 * the nullable AddressV2DatabaseModel, and set assigns it on the given receiver.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.AddressV2DatabaseModel
import kotlin.reflect.KMutableProperty1

public object LorveZoOrderStatusAddressProperty
    : KMutableProperty1<LorveZoOrderStatusDatabaseModel, AddressV2DatabaseModel?>
        by LorveZoOrderStatusDatabaseModel::address
