/*
 * Exposes the amount field of UsageSummaryVariablePriceComponentDatabaseModel as a mutable
 * property reference. set casts and stores a currency amount or null, and get returns it.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryVariablePriceComponentAmountProperty : MutablePropertyReference1Impl(UsageSummaryVariablePriceComponentDatabaseModel::class.java, "amount", "getAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        // Throws for a null receiver or one of another model type.
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.amount = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        return `receiver`.amount
    }
}
