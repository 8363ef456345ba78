/*
 * Exposes the totalCostInclVat field of UsageEntryDataDatabaseModel, a nullable
 * CurrencyAmountDatabaseModel from the shared package, through a reusable mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryTotalCostInclVatProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).totalCostInclVat = value as com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).totalCostInclVat
    }

    companion object {
        /**
         * The owner class, property name and getter descriptor passed here identify the reference;
         * the descriptor records the CurrencyAmountDatabaseModel return type.
         */
        @JvmField
        val INSTANCE = UsageEntryTotalCostInclVatProperty(
            UsageEntryDataDatabaseModel::class.java,
            "totalCostInclVat",
            "getTotalCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0,
        )
    }
}
