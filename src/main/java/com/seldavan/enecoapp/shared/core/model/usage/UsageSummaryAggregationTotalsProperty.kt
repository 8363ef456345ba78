/*
 * Gives untyped get and set on the aggregationTotals field of UsageSummaryDatabaseModel, holding
 * the UsageSummaryAggregationTotalsDatabaseModel whose fields the totals references in this
 * package read and write.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryAggregationTotalsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Null clears the nested totals object; any value that is not the aggregation totals model
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryDatabaseModel).aggregationTotals = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryAggregationTotalsDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryDatabaseModel).aggregationTotals
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryAggregationTotalsProperty(
            UsageSummaryDatabaseModel::class.java,
            "aggregationTotals",
            "getAggregationTotals()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryAggregationTotalsDatabaseModel;",
            0,
        )
    }
}
