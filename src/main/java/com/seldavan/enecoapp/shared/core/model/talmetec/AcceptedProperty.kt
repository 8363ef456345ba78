/*
 * Forwards reads and writes of the nullable accepted flag through delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object AcceptedProperty : KMutableProperty1<TalmeTecProposalDatabaseModel, Boolean?> by TalmeTecProposalDatabaseModel::accepted
