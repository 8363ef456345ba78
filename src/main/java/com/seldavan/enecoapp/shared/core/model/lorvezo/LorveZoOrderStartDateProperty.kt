package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

// MARK: - LorveZoOrderDatabaseModel
public object LorveZoOrderStartDateProperty
    :
    KMutableProperty1<LorveZoOrderDatabaseModel, String?> by LorveZoOrderDatabaseModel::startDate
