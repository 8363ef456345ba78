package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.reflect.KMutableProperty1

// MARK: - UsageEntryDataProductDatabaseModel
public object UsageEntryCurrentlyInErrorProperty 
    : 
    KMutableProperty1<UsageEntryDataProductDatabaseModel, Boolean?>
    by UsageEntryDataProductDatabaseModel::currentlyInError
