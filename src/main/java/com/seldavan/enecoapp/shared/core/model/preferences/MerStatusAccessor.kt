/*
 * Exposes the nullable String merStatus of PreferencesDatabaseModel as a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class MerStatusAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The value is stored as given, with no check of its contents; only a value that is neither a
     * String nor null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).merStatus = value as String?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).merStatus
    }

    companion object {
        @JvmField
        val INSTANCE = MerStatusAccessor(PreferencesDatabaseModel::class.java, "merStatus", "getMerStatus()Ljava/lang/String;",
            0)
    }
}
