package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.reflect.KMutableProperty1

// MARK: - LorveZoOrderStatusDatabaseModel
public object LorveZoOrderStatusCreationDateProperty 
    : 
    KMutableProperty1<LorveZoOrderStatusDatabaseModel, Long> by LorveZoOrderStatusDatabaseModel::creationDate
