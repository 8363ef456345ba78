/*
 * Forwards reads and writes of the String firstDateFirstTermStr through interface delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object FirstDateFirstTermStrProperty : KMutableProperty1<TalmeTecProposalDatabaseModel, String> by TalmeTecProposalDatabaseModel::firstDateFirstTermStr
