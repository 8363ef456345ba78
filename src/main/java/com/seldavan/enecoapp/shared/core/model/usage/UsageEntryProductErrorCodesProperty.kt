/*
 * Gives get and set access to the errorCodes list of UsageEntryDataProductDatabaseModel through a
 * shared property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryProductErrorCodesProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Generic types are erased at runtime, so the cast checks only RealmList and leaves element
     * types unchecked; a null value fails the non-nullable cast and throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataProductDatabaseModel).errorCodes = value as io.realm.kotlin.types.RealmList<kotlin.String>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataProductDatabaseModel).errorCodes
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryProductErrorCodesProperty(
            UsageEntryDataProductDatabaseModel::class.java,
            "errorCodes",
            "getErrorCodes()Lio/realm/kotlin/types/RealmList;",
            0,
        )
    }
}
