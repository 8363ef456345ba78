/*
 * Property handle that reads and writes the _id of TalmeTecProposalDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TalmeTecIdProperty : MutablePropertyReference1Impl(
    TalmeTecProposalDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as TalmeTecProposalDatabaseModel)._id

    /**
     * A null value throws here, because _id is cast to a non-null String.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as TalmeTecProposalDatabaseModel)._id = `value` as String
    }
}
