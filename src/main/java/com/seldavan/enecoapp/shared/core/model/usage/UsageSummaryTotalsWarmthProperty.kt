/*
 * Wraps the warmth summary product of UsageSummaryAggregationTotalsDatabaseModel, typed as
 * nullable UsageSummaryProductDatabaseModel, in a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsWarmthProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Passing null clears warmth; passing the entry-level UsageEntryDataProductDatabaseModel
     * instead throws ClassCastException because the types differ.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).warmth = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).warmth
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalsWarmthProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "warmth",
            "getWarmth()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
