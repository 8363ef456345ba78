/*
 * Exposes the decimalValue of a CounterEntryDatabaseModel, which holds a
 * DecimalAmountDatabaseModel, as a mutable property reference. get returns whatever the model's
 * decimalValue currently holds.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class CounterEntryDecimalValueProperty : MutablePropertyReference1Impl(
    CounterEntryDatabaseModel::class.java,
    "decimalValue",
    "getDecimalValue()Lcom/seldavan/enecoapp/shared/core/model/shared/DecimalAmountDatabaseModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntryDatabaseModel).decimalValue
    }

    /**
     * The value must be a DecimalAmountDatabaseModel or null, and null clears the field. Both
     * casts run before the assignment, so a wrong receiver or value type throws without changing
     * the model.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntryDatabaseModel).decimalValue = value as DecimalAmountDatabaseModel?
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val decimalValueProperty: CounterEntryDecimalValueProperty = CounterEntryDecimalValueProperty()
    }
}
