package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference for contextId on NbaDatabaseModel; the name must match the declared Kotlin property.
 */
public object NbaDatabaseContextIdProperty : MutablePropertyReference1Impl(
    NbaDatabaseModel::class.java,
    "contextId",
    "getContextId()Ljava/lang/String;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaDatabaseModel).contextId

    /**
     * Only Strings or null are accepted; anything else fails the cast.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaDatabaseModel).contextId = `value` as String?
    }
}
