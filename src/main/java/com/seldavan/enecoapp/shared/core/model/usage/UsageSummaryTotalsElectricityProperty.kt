/*
 * Exposes the electricity field of UsageSummaryAggregationTotalsDatabaseModel through a shared
 * mutable property reference, distinct from the same-named reference on
 * UsageEntryDataDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsElectricityProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).electricity = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    /**
     * Returns the UsageSummaryProductDatabaseModel or null as Any?; a UsageEntryDataDatabaseModel
     * receiver throws ClassCastException despite having its own electricity field.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).electricity
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalsElectricityProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "electricity",
            "getElectricity()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
