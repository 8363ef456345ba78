/*
 * Wraps lowCostInclVatPreviousYear of UsageSummaryProductDatabaseModel in a mutable property
 * reference. It pairs with the lowCostInclVat accessor on the same model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryLowCostInclVatPreviousYearProperty : MutablePropertyReference1Impl(UsageSummaryProductDatabaseModel::class.java, "lowCostInclVatPreviousYear", "getLowCostInclVatPreviousYear()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryProductDatabaseModel
        // Null is stored as-is; a value of another type throws before assignment.
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.lowCostInclVatPreviousYear = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryProductDatabaseModel
        return `receiver`.lowCostInclVatPreviousYear
    }
}
