/*
 * Wraps the warmth product field of UsageEntryDataDatabaseModel in a mutable property reference so
 * it can be read and written with untyped arguments.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryWarmthProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).warmth = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    /**
     * A null receiver fails the cast with an exception instead of yielding null, so callers must
     * pass an actual model instance.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).warmth
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryWarmthProperty(
            UsageEntryDataDatabaseModel::class.java,
            "warmth",
            "getWarmth()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
