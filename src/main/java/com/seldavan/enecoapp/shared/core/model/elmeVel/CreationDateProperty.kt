/*
 * Shared mutable property reference to the non-null Long creationDate of ElmeVelDatabaseModel,
 * which get returns boxed.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

object CreationDateProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ElmeVelDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0) {
    /**
     * Any Number is narrowed with toLong, so Int 5 stores 5L and Double 2.7 stores 2, while null
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ElmeVelDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ElmeVelDatabaseModel).creationDate
    }
}
