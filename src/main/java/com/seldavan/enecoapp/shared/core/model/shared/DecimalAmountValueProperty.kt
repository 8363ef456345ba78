/*
 * Converts any Number to Long for DecimalAmountDatabaseModel.value on set, and returns it on get.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object DecimalAmountValueProperty {
    fun set(
        model: DecimalAmountDatabaseModel,
        valueValue: Any?,
    ) {
        model.apply {
            // A null or non-Number argument throws; a Double such as -3.9 truncates to -3.
            value = (valueValue as Number).toLong()
        }
    }

    fun get(model: DecimalAmountDatabaseModel) = model.value
}
