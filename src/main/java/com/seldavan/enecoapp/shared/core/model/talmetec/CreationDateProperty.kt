/*
 * Forwards reads and writes of the Long creationDate through interface delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.reflect.KMutableProperty1

object CreationDateProperty : KMutableProperty1<TalmeTecProposalDatabaseModel, Long> by TalmeTecProposalDatabaseModel::creationDate
