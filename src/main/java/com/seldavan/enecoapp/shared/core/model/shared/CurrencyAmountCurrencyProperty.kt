/*
 * Gets and sets the non-null currency string on a CurrencyAmountDatabaseModel in place.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object CurrencyAmountCurrencyProperty {
    fun set(model: CurrencyAmountDatabaseModel, currencyValue: String) {
        model.apply {
            currency = currencyValue
        }
    }

    fun get(model: CurrencyAmountDatabaseModel) = model.currency
}
