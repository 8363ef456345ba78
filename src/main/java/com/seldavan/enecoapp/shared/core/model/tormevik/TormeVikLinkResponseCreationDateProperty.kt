/*
 * Reflective handle on the Long creationDate of a TormeVikLinkResponseDatabaseModel; the J
 * descriptor marks a getter that returns a primitive long.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikLinkResponseCreationDateProperty : MutablePropertyReference1Impl(
    TormeVikLinkResponseDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0,
) {
    /**
     * Accepts any Number and narrows it with toLong, so 3.9 is stored as 3; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikLinkResponseDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikLinkResponseDatabaseModel).creationDate
    }
}
