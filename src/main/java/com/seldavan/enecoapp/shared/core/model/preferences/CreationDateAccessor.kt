/*
 * Exposes PreferencesDatabaseModel.creationDate, a Long, as a mutable property reference over that
 * model.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CreationDateAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Any Number is accepted and narrowed with toLong, so an Int 42 stores 42L and a Double 3.9
     * stores 3; a null value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).creationDate
    }

    companion object {
        @JvmField
        val INSTANCE = CreationDateAccessor(PreferencesDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0)
    }
}
