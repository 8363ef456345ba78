/*
 * Exposes totalCostInclVat of UsageEntryDataProductDatabaseModel as a mutable property reference.
 * The class, field name and getter descriptor passed to the base constructor identify the field.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryDataProductTotalCostInclVatProperty : MutablePropertyReference1Impl(UsageEntryDataProductDatabaseModel::class.java, "totalCostInclVat", "getTotalCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryDataProductDatabaseModel
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.totalCostInclVat = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        // get performs the same receiver cast as set, so a wrong receiver throws in both.
        `receiver` as UsageEntryDataProductDatabaseModel
        return `receiver`.totalCostInclVat
    }
}
