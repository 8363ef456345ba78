/*
 * Wraps the amount field of UsageSummaryFixedPriceComponentDatabaseModel, a nullable
 * CurrencyAmountDatabaseModel, in a mutable property reference with one shared static instance.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryFixedPriceComponentAmountProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryFixedPriceComponentDatabaseModel).amount = value as com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel?
    }

    /**
     * Casts the receiver to the fixed price component model, so a summary or totals model passed
     * here throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryFixedPriceComponentDatabaseModel).amount
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryFixedPriceComponentAmountProperty(
            UsageSummaryFixedPriceComponentDatabaseModel::class.java,
            "amount",
            "getAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0,
        )
    }
}
