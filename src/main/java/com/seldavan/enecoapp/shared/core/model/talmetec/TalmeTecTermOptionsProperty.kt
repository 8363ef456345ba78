/*
 * Property handle that reads and replaces the termOptions list of a TalmeTecProposalDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference for termOptions on the proposal; elements are non-null TermOptionDatabaseModel values.
 */
public object TalmeTecTermOptionsProperty : MutablePropertyReference1Impl(
    TalmeTecProposalDatabaseModel::class.java,
    "termOptions",
    "getTermOptions()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as TalmeTecProposalDatabaseModel).termOptions

    /**
     * Because the element type is erased, the cast checks only for RealmList and not the non-null
     * element rule; a null list throws.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as TalmeTecProposalDatabaseModel).termOptions = `value` as
            RealmList<TermOptionDatabaseModel>
    }
}
