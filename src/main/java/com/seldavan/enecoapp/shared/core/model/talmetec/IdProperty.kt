package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

/**
 * Forwards reads and writes to _id of TalmeTecDatabaseModel through interface
 * delegation.
 */
object IdProperty : KMutableProperty1<TalmeTecDatabaseModel, String> by TalmeTecDatabaseModel::_id
