/*
 * Reflective get and set access to the String _id of a TormeVikLinkResponseDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Same field and signature as TormeVikLinkResponseIdProperty; both write _id.
 */
object TormeVikLinkResponseIdAccessor : MutablePropertyReference1Impl(
    TormeVikLinkResponseDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0,
) {
    /**
     * Null throws on the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikLinkResponseDatabaseModel)._id = value as String
    }

    /**
     * Returns whatever either _id handle last stored.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikLinkResponseDatabaseModel)._id
    }
}
