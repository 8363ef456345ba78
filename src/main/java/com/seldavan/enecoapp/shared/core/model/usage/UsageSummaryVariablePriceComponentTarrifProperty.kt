/*
 * Gives Any-typed get and set access to the tarrif currency amount on
 * UsageSummaryVariablePriceComponentDatabaseModel. The same model also has an amount field of the
 * same currency type.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryVariablePriceComponentTarrifProperty : MutablePropertyReference1Impl(UsageSummaryVariablePriceComponentDatabaseModel::class.java, "tarrif", "getTarrif()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        // Null clears tarrif; a non-currency value throws before the field changes.
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.tarrif = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        return `receiver`.tarrif
    }
}
