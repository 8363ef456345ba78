/*
 * Singleton mutable property handle for accountId on NbaActionDatabaseModel: get and set cast the
 * receiver, so any other receiver type throws ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaActionAccountIdProperty : MutablePropertyReference1Impl(
    NbaActionDatabaseModel::class.java,
    "accountId",
    "getAccountId()Ljava/lang/Integer;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaActionDatabaseModel).accountId

    /**
     * Accepts an Int or null; any other value fails the cast.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaActionDatabaseModel).accountId = `value` as Int?
    }
}
