/*
 * Mutable property handle for the errors list on TalmeTecProposalDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TalmeTecErrorsProperty : MutablePropertyReference1Impl(
    TalmeTecProposalDatabaseModel::class.java,
    "errors",
    "getErrors()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as TalmeTecProposalDatabaseModel).errors

    /**
     * The element type allows null entries and is erased at runtime, so only the RealmList type is
     * checked; a null list throws.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as TalmeTecProposalDatabaseModel).errors = `value` as
            RealmList<ErrorDatabaseModel?>
    }
}
