/*
 * Provides untyped get and set on the produced field of UsageEntryDataDatabaseModel through a
 * MutablePropertyReference1Impl subclass and its shared INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryProducedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).produced = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    /**
     * Reads the field directly after the receiver cast; a receiver of another model class throws
     * ClassCastException rather than returning null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).produced
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryProducedProperty(
            UsageEntryDataDatabaseModel::class.java,
            "produced",
            "getProduced()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
