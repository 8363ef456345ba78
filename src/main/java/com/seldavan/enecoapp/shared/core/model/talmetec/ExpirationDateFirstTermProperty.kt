/*
 * Forwards reads and writes of expirationDateFirstTerm on a proposal model through interface
 * delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object ExpirationDateFirstTermProperty :
    KMutableProperty1<TalmeTecProposalDatabaseModel, String> by TalmeTecProposalDatabaseModel::expirationDateFirstTerm
