/*
 * Shared mutable property reference to the nullable String _id of ElmeVelDatabaseModel, used to
 * read or assign that identifier.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object IdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElmeVelDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
    /**
     * A non-String value fails the cast, while null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElmeVelDatabaseModel)._id = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElmeVelDatabaseModel)._id
    }
}
