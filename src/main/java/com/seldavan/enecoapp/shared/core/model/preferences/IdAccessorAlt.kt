/*
 * Gives the same read and write access to PreferencesDatabaseModel._id as IdAccessor, as a
 * separate reference class with its own INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IdAccessorAlt(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * A String or null is stored; any other value type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel)._id = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel)._id
    }

    companion object {
        @JvmField
        val INSTANCE = IdAccessorAlt(PreferencesDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }
}
