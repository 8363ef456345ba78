/*
 * Forwards reads and writes of the proposal model's _id through delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object ProposalIdProperty : KMutableProperty1<TalmeTecProposalDatabaseModel, String> by TalmeTecProposalDatabaseModel::_id
