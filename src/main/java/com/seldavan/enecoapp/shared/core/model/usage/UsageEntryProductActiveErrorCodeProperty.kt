/*
 * Wraps the nullable activeErrorCode string of UsageEntryDataProductDatabaseModel, the per-product
 * model, in a reusable mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryProductActiveErrorCodeProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The value must be a String or null; passing any other object throws ClassCastException
     * before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataProductDatabaseModel).activeErrorCode = value as kotlin.String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataProductDatabaseModel).activeErrorCode
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryProductActiveErrorCodeProperty(
            UsageEntryDataProductDatabaseModel::class.java,
            "activeErrorCode",
            "getActiveErrorCode()Ljava/lang/String;",
            0,
        )
    }
}
