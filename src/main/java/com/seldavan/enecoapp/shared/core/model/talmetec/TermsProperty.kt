/*
 * Forwards reads and writes of the proposal's Realm list of terms through interface delegation.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

object TermsProperty : KMutableProperty1<TalmeTecProposalDatabaseModel, RealmList<TermDatabaseModel>> by TalmeTecProposalDatabaseModel::terms
