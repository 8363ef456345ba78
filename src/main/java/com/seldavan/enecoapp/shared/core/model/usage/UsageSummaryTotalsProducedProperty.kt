/*
 * Lets untyped code read and write the produced field of
 * UsageSummaryAggregationTotalsDatabaseModel, a nullable UsageSummaryProductDatabaseModel, via one
 * shared property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsProducedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Null passes the nullable cast and clears the field; a receiver or value of another class
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).produced = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).produced
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalsProducedProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "produced",
            "getProduced()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
