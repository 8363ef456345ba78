/*
 * Singleton property handle that reads and writes actionType on an NbaActionDatabaseModel, with
 * the receiver passed as Any?.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaActionActionTypeProperty : MutablePropertyReference1Impl(
    NbaActionDatabaseModel::class.java,
    "actionType",
    "getActionType()Ljava/lang/String;",
    0
) {
    /**
     * Returns the stored value as is, which may be null.
     */
    override fun `get`(receiver: Any?): Any? = (receiver as NbaActionDatabaseModel).actionType

    /**
     * Casting to nullable String lets a null value be assigned.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaActionDatabaseModel).actionType = `value` as String?
    }
}
