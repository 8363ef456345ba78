/*
 * Stores an untyped numeric input into CurrencyAmountDatabaseModel.value as a Long, and reads it
 * back.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object CurrencyAmountValueProperty {
    fun set(
        model: CurrencyAmountDatabaseModel,
        valueValue: Any?,
    ) {
        model.apply {
            // A null or non-Number argument throws; fractions truncate, so 12.7 becomes 12.
            value = (valueValue as Number).toLong()
        }
    }

    fun get(model: CurrencyAmountDatabaseModel) = model.value
}
