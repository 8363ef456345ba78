/*
 * Exposes lowCostInclVat of UsageSummaryProductDatabaseModel through Any-typed get and set. The
 * receiver and the currency value are cast before each access.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryLowCostInclVatProperty : MutablePropertyReference1Impl(UsageSummaryProductDatabaseModel::class.java, "lowCostInclVat", "getLowCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryProductDatabaseModel
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.lowCostInclVat = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        // A wrong receiver throws here too, not only on writes.
        `receiver` as UsageSummaryProductDatabaseModel
        return `receiver`.lowCostInclVat
    }
}
