/*
 * Wraps the solarInsight field of UsageEntryDataDatabaseModel, typed as a nullable
 * UsageEntryDataProductDatabaseModel, in a mutable property reference with one static INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntrySolarInsightProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).solarInsight = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    /**
     * Returns the field typed as Any?, so callers must cast it back to the product model
     * themselves.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).solarInsight
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntrySolarInsightProperty(
            UsageEntryDataDatabaseModel::class.java,
            "solarInsight",
            "getSolarInsight()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
