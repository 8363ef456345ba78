/*
 * Reflective get and set access to the String _id of a TormeVikOnboardResponseDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Duplicates TormeVikOnboardResponseIdProperty: same field, name and signature.
 */
object TormeVikOnboardResponseIdAccessor : MutablePropertyReference1Impl(
    TormeVikOnboardResponseDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0,
) {
    /**
     * Null or a non-String fails the cast and throws before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikOnboardResponseDatabaseModel)._id = value as String
    }

    /**
     * Reads back the value set through either _id handle.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikOnboardResponseDatabaseModel)._id
    }
}
