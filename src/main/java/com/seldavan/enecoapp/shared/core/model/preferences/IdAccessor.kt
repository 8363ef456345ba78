/*
 * Reads and writes the nullable String _id of PreferencesDatabaseModel through a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IdAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel)._id = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel)._id
    }

    companion object {
        /**
         * Shared instance; the name "_id" and descriptor "get_id()Ljava/lang/String;" identify the
         * getter behind this reference.
         */
        @JvmField
        val INSTANCE = IdAccessor(PreferencesDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }
}
