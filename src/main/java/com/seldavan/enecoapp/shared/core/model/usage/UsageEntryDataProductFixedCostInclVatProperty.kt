/*
 * Wraps the fixedCostInclVat field of UsageEntryDataProductDatabaseModel in a mutable property
 * reference. Generic code can then get or set that currency amount without knowing the model type.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryDataProductFixedCostInclVatProperty : MutablePropertyReference1Impl(UsageEntryDataProductDatabaseModel::class.java, "fixedCostInclVat", "getFixedCostInclVat()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        // The cast result is discarded, but the cast smart-casts receiver so the assignment below
        // can reach the field.
        `receiver` as UsageEntryDataProductDatabaseModel
        `value` as CurrencyAmountDatabaseModel?
        `receiver`.fixedCostInclVat = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryDataProductDatabaseModel
        return `receiver`.fixedCostInclVat
    }
}
