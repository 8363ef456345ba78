/*
 * Stores an untyped numeric input into CurrencyAmountDatabaseModel.scale as an Int, and reads it
 * back.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object CurrencyAmountScaleProperty {
    fun set(
        model: CurrencyAmountDatabaseModel,
        scaleValue: Any?,
    ) {
        model.apply {
            // A null or non-Number argument makes the cast throw; 2.9 becomes 2.
            scale = (scaleValue as Number).toInt()
        }
    }

    fun get(model: CurrencyAmountDatabaseModel) = model.scale
}
