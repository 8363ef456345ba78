/*
 * Wraps the totalCosts amount of UsageSummaryAggregationTotalsDatabaseModel in a mutable property
 * reference, giving callers with untyped values read and write access.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalCostsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).totalCosts = value as com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).totalCosts
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalCostsProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "totalCosts",
            "getTotalCosts()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0,
        )
    }
}
