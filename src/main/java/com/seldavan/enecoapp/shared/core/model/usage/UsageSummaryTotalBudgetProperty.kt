/*
 * Provides untyped get and set for totalBudget on UsageSummaryAggregationTotalsDatabaseModel, a
 * nullable CurrencyAmountDatabaseModel, through one shared property reference object.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalBudgetProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver must be the aggregation totals model, not UsageSummaryDatabaseModel; reach it
     * through the aggregationTotals field first.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).totalBudget = value as com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).totalBudget
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalBudgetProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "totalBudget",
            "getTotalBudget()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0,
        )
    }
}
