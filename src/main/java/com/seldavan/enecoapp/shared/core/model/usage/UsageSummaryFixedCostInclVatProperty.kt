/*
 * Exposes fixedCostInclVat of UsageSummaryProductDatabaseModel as a mutable property reference. It
 * has the same field name as the entry-level accessor but targets the summary model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryFixedCostInclVatProperty : MutablePropertyReference1Impl(UsageSummaryProductDatabaseModel::class.java, "fixedCostInclVat", "getFixedCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryProductDatabaseModel
        // Null clears the amount; any non-currency value throws.
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.fixedCostInclVat = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryProductDatabaseModel
        return `receiver`.fixedCostInclVat
    }
}
