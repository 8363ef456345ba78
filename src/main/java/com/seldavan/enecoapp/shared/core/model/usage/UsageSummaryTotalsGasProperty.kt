/*
 * Wraps the gas summary product of UsageSummaryAggregationTotalsDatabaseModel in a mutable
 * property reference callable with an untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsGasProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).gas = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).gas
    }

    companion object {
        /**
         * The single static INSTANCE carries owner, name and getter descriptor; the descriptor
         * here returns UsageSummaryProductDatabaseModel, unlike the entry-level gas reference.
         */
        @JvmField
        val INSTANCE = UsageSummaryTotalsGasProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "gas",
            "getGas()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
