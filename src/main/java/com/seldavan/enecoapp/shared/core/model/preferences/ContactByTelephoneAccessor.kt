/*
 * Exposes the nullable Boolean contactByTelephone of PreferencesDatabaseModel as a mutable
 * property reference, reading and writing it through direct casts.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContactByTelephoneAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver must be a PreferencesDatabaseModel and the value a Boolean or null, or the cast
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).contactByTelephone = value as Boolean?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).contactByTelephone
    }

    companion object {
        @JvmField
        val INSTANCE = ContactByTelephoneAccessor(PreferencesDatabaseModel::class.java, "contactByTelephone",
            "getContactByTelephone()Ljava/lang/Boolean;", 0)
    }
}
