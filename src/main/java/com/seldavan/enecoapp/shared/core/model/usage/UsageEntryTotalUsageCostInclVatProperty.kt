/*
 * Provides untyped get and set on totalUsageCostInclVat of UsageEntryDataDatabaseModel, a separate
 * field from totalCostInclVat though both hold a nullable CurrencyAmountDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryTotalUsageCostInclVatProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Only a CurrencyAmountDatabaseModel or null passes the value cast; any other amount type,
     * such as a plain number, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).totalUsageCostInclVat = value as com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).totalUsageCostInclVat
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryTotalUsageCostInclVatProperty(
            UsageEntryDataDatabaseModel::class.java,
            "totalUsageCostInclVat",
            "getTotalUsageCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0,
        )
    }
}
