/*
 * Reflective handle on the linkUrl String of a TormeVikLinkResponseDatabaseModel, built the same
 * way as the linkToken handle.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikLinkResponseLinkUrlProperty : MutablePropertyReference1Impl(
    TormeVikLinkResponseDatabaseModel::class.java,
    "linkUrl",
    "getLinkUrl()Ljava/lang/String;",
    0,
) {
    /**
     * Only a non-null String is accepted; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikLinkResponseDatabaseModel).linkUrl = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikLinkResponseDatabaseModel).linkUrl
    }
}
