/*
 * Reflective handle on the non-null linkToken String of a TormeVikLinkResponseDatabaseModel, read
 * and written without type information at the call site.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikLinkResponseLinkTokenProperty : MutablePropertyReference1Impl(
    TormeVikLinkResponseDatabaseModel::class.java,
    "linkToken",
    "getLinkToken()Ljava/lang/String;",
    0,
) {
    /**
     * A null value or a non-String throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikLinkResponseDatabaseModel).linkToken = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikLinkResponseDatabaseModel).linkToken
    }
}
