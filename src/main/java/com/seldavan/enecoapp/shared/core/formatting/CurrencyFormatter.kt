/*
 * Contract for turning a CurrencyAmount into text. The format method takes every option
 * explicitly, while each shorter method fixes one Fraction choice and exposes only the symbol
 * flag. The currencySymbol method returns the symbol on its own.
 */
package com.seldavan.enecoapp.shared.core.formatting

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

interface CurrencyFormatter {
    /**
     * Unlike CurrencyAmountFormatter's enum, this one adds SHOW_5 for exactly five digits.
     */
    enum class Fraction {
        SHOW_2,
        SHOW_5,
        SHOW_ALL,
        HIDE,
        IF_PRESENT_MAX_2,
    }

    fun format(
        amount:CurrencyAmount,
        showFraction:Fraction = Fraction.SHOW_2,
        showCurrencySymbol:Boolean = true,
        showAbsoluteNumber:Boolean = false,
        removeNegativeSign:Boolean = false
    ):String
    fun default(amount: CurrencyAmount, showCurrencySymbol:Boolean = true):String
    fun precise(amount:CurrencyAmount, showCurrencySymbol:Boolean = true):String
    fun noFractions(amount:CurrencyAmount, showCurrencySymbol:Boolean = true):String
    fun twoFractionsIfPresent(amount:CurrencyAmount, showCurrencySymbol:Boolean = true):String
    fun currencySymbol():String
}
