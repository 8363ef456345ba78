/*
 * Provides a reusable mutable property reference for the redelivery summary product held on
 * UsageSummaryAggregationTotalsDatabaseModel, taking both receiver and value as Any?.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsRedeliveryProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).redelivery = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    /**
     * Reads the field after casting the receiver and returns it as Any?, so callers cast the
     * result to UsageSummaryProductDatabaseModel.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).redelivery
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalsRedeliveryProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "redelivery",
            "getRedelivery()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
