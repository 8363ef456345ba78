/*
 * Has the same owner, name, descriptor and accessors as NbaDatabaseIdProperty, but is a separate
 * singleton object.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaDatabaseIdPropertyRef : MutablePropertyReference1Impl(
    NbaDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaDatabaseModel)._id

    /**
     * A null value throws, since the cast target is a non-null String.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaDatabaseModel)._id = `value` as String
    }
}
