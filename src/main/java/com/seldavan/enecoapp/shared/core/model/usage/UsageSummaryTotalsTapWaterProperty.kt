/*
 * Exposes the tapWater field of UsageSummaryAggregationTotalsDatabaseModel as a mutable property
 * reference with one static INSTANCE shared by all callers.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsTapWaterProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Both casts happen before the assignment, so a mistyped receiver or value throws and the
     * totals model is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).tapWater = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).tapWater
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalsTapWaterProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "tapWater",
            "getTapWater()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
