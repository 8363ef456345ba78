package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on _id of the link response, a non-null String.
 */
object TormeVikLinkResponseIdProperty : MutablePropertyReference1Impl(
    TormeVikLinkResponseDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0,
) {
    /**
     * Null throws on the cast; the same field is also reached through
     * TormeVikLinkResponseIdAccessor.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikLinkResponseDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikLinkResponseDatabaseModel)._id
    }
}
