/*
 * Gives Any-typed get and set access to lowCostInclVat on UsageEntryDataProductDatabaseModel. set
 * casts both arguments before storing, and get returns the current amount or null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryDataProductLowCostInclVatProperty : MutablePropertyReference1Impl(UsageEntryDataProductDatabaseModel::class.java, "lowCostInclVat", "getLowCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryDataProductDatabaseModel
        // A non-null value that is not a CurrencyAmountDatabaseModel throws before the field is
        // touched.
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.lowCostInclVat = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryDataProductDatabaseModel
        return `receiver`.lowCostInclVat
    }
}
