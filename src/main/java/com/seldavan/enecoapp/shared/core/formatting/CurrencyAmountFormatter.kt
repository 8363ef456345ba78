/*
 * Turns a nullable CurrencyAmount into display text through the DecimalFormat wrapper, with the
 * options fixed per instance by the constructor flags. The format method picks a count of fraction
 * digits from the Fraction setting and sets both the minimum and maximum to it, with half-up
 * rounding. It can take the absolute value first, then strips minus signs when asked to.
 */
package com.seldavan.enecoapp.shared.core.formatting

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

class CurrencyAmountFormatter(
    val showCurrencySymbol: Boolean = false,
    val showFraction: Fraction = Fraction.SHOW_2,
    val decimalSeparator: String = ",",
    val showAbsoluteNumber: Boolean = false,
) {
    enum class Fraction {
        SHOW_2,
        SHOW_ALL,
        HIDE,
        IF_PRESENT_MAX_2,
    }

    companion object {
        /**
         * Shared preset that shows the currency symbol, with two fraction digits only when the
         * amount has a fraction.
         */
        val currencyFormatterSymbols = CurrencyAmountFormatter(
            showCurrencySymbol = true,
            showFraction = Fraction.IF_PRESENT_MAX_2,
        )
    }

    /**
     * Returns 0 when fractions are switched off. SHOW_2 and IF_PRESENT_MAX_2 give 2, and SHOW_ALL
     * gives the amount's own scale.
     */
    private fun getFractions(amount: CurrencyAmount, fraction: Boolean) = when {
        !fraction -> 0
        showFraction == Fraction.SHOW_2 || showFraction == Fraction.IF_PRESENT_MAX_2 -> 2
        else -> amount.scale
    }

    /**
     * A null amount gives an empty string instead of failing.
     */
    fun format(amount: CurrencyAmount?, removeNegativeSign: Boolean = false): String {
        if (amount == null) {
            return ""
        }
        // HIDE, or IF_PRESENT_MAX_2 on a whole amount, passes false and so gets zero digits. For
        // example, IF_PRESENT_MAX_2 gives 12.5 two digits and 12 none.
        val fractions = getFractions(
            amount,
            showFraction == Fraction.SHOW_2 || showFraction == Fraction.SHOW_ALL ||
                (showFraction == Fraction.IF_PRESENT_MAX_2 && amount.hasFraction()),
        )
        val formatter = DecimalFormat().apply {
            minimumFractionDigits = fractions
            maximumFractionDigits = fractions
            roundingMode = RoundingMode.HALF_UP
            formatMode = if (showCurrencySymbol) FormatStyle.Currency else FormatStyle.Decimal
        }
        val stringValue = amount.toDouble().let {
            if (showAbsoluteNumber) {
                kotlin.math.abs(it)
            } else {
                it
            }
        }.let(formatter::format)
        // The minus sign is always dropped from a negative zero, and everywhere when requested.
        return if (!removeNegativeSign && stringValue.matches(".*-0$".toRegex()).not()) {
            stringValue
        } else {
            stringValue.replace("-", "")
        }
    }
}
