/*
 * Gives untyped get and set on the cooling field of UsageSummaryAggregationTotalsDatabaseModel,
 * which holds a nullable UsageSummaryProductDatabaseModel rather than the entry-level product
 * model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryTotalsCoolingProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * A UsageEntryDataProductDatabaseModel value fails this cast and throws ClassCastException,
     * since summary totals use the summary product type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryAggregationTotalsDatabaseModel).cooling = value as com.seldavan.enecoapp.shared.core.model.usage.UsageSummaryProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryAggregationTotalsDatabaseModel).cooling
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryTotalsCoolingProperty(
            UsageSummaryAggregationTotalsDatabaseModel::class.java,
            "cooling",
            "getCooling()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageSummaryProductDatabaseModel;",
            0,
        )
    }
}
