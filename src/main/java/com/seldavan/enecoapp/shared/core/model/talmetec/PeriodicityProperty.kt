/*
 * Forwards reads and writes of periodicity on TalmeTecDatabaseModel, not the proposal model.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object PeriodicityProperty : KMutableProperty1<TalmeTecDatabaseModel, String> by TalmeTecDatabaseModel::periodicity
