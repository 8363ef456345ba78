/*
 * Forwards reads and writes of the nullable Int maxAmountOfTerms through delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object MaxAmountOfTermsProperty : KMutableProperty1<TalmeTecProposalDatabaseModel, Int?> by TalmeTecProposalDatabaseModel::maxAmountOfTerms
