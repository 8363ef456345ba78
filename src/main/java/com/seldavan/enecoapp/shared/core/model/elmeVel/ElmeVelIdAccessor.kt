package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ElmeVelDatabaseModel._id
object ElmeVelIdAccessor : MutablePropertyReference1Impl(
    ElmeVelDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0,
) {
    /**
     * A null or non-String value fails the cast, and a receiver other than
     * ElmeVelDatabaseModel throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElmeVelDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? = (receiver as ElmeVelDatabaseModel)._id
}
