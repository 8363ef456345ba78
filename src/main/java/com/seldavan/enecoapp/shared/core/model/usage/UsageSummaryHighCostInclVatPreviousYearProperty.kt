/*
 * Gives untyped get and set access to highCostInclVatPreviousYear, a currency amount on
 * UsageSummaryProductDatabaseModel. The base constructor receives the owning class, the field name
 * and the getter descriptor.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryHighCostInclVatPreviousYearProperty : MutablePropertyReference1Impl(UsageSummaryProductDatabaseModel::class.java, "highCostInclVatPreviousYear", "getHighCostInclVatPreviousYear()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        // The cast narrows receiver so the assignment compiles; it throws for any other type.
        `receiver` as UsageSummaryProductDatabaseModel
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.highCostInclVatPreviousYear = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryProductDatabaseModel
        return `receiver`.highCostInclVatPreviousYear
    }
}
