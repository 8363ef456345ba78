/*
 * Singleton KMutableProperty1 that forwards every call to
 * LorveZoOrderDatabaseModel::isContractRenewal, so get and set act on that nullable Boolean.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

public object LorveZoOrderContractRenewalProperty
    :
    KMutableProperty1<LorveZoOrderDatabaseModel, Boolean?> by LorveZoOrderDatabaseModel::isContractRenewal
