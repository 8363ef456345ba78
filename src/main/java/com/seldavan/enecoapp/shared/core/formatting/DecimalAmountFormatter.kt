/*
 * Formats a nullable DecimalAmount as plain grouped number text, always in decimal style and with
 * no option to remove signs. The Fraction setting chooses zero digits, two digits or the amount's
 * own scale. showAbsoluteNumber drops the sign before formatting.
 */
package com.seldavan.enecoapp.shared.core.formatting

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

class DecimalAmountFormatter(
    val showFraction: Fraction = Fraction.SHOW_2,
    val decimalSeparator: String = ",",
    private val showAbsoluteNumber: Boolean = false,
) {
    enum class Fraction {
        SHOW_2,
        SHOW_ALL,
        HIDE,
        IF_PRESENT_MAX_2,
    }

    companion object {
        /**
         * Preset that shows two fraction digits only when the amount has a fraction.
         */
        val decimalFormatterSymbols = DecimalAmountFormatter(
            showFraction = Fraction.IF_PRESENT_MAX_2,
        )
        /**
         * Preset for whole numbers with no sign. For example, -3.6 becomes 3.6 and then rounds
         * half-up to 4.
         */
        val roundFormatter =
            DecimalAmountFormatter(showFraction = Fraction.HIDE, showAbsoluteNumber = true)
    }

    /**
     * Returns zero when fractions are off, 2 for SHOW_2 and IF_PRESENT_MAX_2, and the amount's
     * scale for SHOW_ALL.
     */
    private fun getFractions(amount: DecimalAmount, fraction: Boolean) = when {
        !fraction -> 0
        showFraction == Fraction.SHOW_2 || showFraction == Fraction.IF_PRESENT_MAX_2 -> 2
        else -> amount.scale
    }

    /**
     * A null amount gives empty text.
     */
    fun format(amount: DecimalAmount?): String {
        if (amount == null) {
            return ""
        }
        val fractions = getFractions(
            amount,
            showFraction == Fraction.SHOW_2 || showFraction == Fraction.SHOW_ALL ||
                (showFraction == Fraction.IF_PRESENT_MAX_2 && amount.hasFraction()),
        )
        val formatter = DecimalFormat().apply {
            minimumFractionDigits = fractions
            maximumFractionDigits = fractions
            roundingMode = RoundingMode.HALF_UP
            formatMode = FormatStyle.Decimal
        }
        return amount.toDouble().let {
            if (showAbsoluteNumber) {
                kotlin.math.abs(it)
            } else {
                it
            }
        }.let(formatter::format)
    }
}
