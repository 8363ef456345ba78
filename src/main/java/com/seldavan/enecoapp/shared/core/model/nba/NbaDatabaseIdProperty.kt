/*
 * Property handle that reads and writes the _id key of NbaDatabaseModel through get and set.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaDatabaseIdProperty : MutablePropertyReference1Impl(
    NbaDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaDatabaseModel)._id

    /**
     * _id is non-null, so a null value throws on the cast.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaDatabaseModel)._id = `value` as String
    }
}
