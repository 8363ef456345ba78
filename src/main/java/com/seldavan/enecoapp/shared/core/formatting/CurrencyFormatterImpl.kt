/*
 * Koin singleton that implements CurrencyFormatter by building a new DecimalFormat on each call.
 * Each shortcut method hands off to format with one Fraction value and leaves the absolute and
 * sign flags at their interface defaults. The currencySymbol method calls noFractions on zero and
 * then deletes the digits, so it relies on format's currency mode.
 */
package com.seldavan.enecoapp.shared.core.formatting

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import org.koin.core.annotation.Single

@Single
class CurrencyFormatterImpl : CurrencyFormatter {
    /**
     * Maps the Fraction choice to a digit count. HIDE falls into the else branch and gets 0, and
     * IF_PRESENT_MAX_2 gives 2 for 3.5 but 0 for 3.
     */
    private fun getFractions(
        amount: CurrencyAmount,
        showFraction: CurrencyFormatter.Fraction,
    ) = when (showFraction) {
        CurrencyFormatter.Fraction.SHOW_2 -> 2
        CurrencyFormatter.Fraction.SHOW_5 -> 5
        CurrencyFormatter.Fraction.SHOW_ALL -> amount.scale
        CurrencyFormatter.Fraction.IF_PRESENT_MAX_2 -> if (amount.hasFraction()) 2 else 0
        else -> 0
    }

    // Formats a zero amount with the currency symbol and strips the digits.
    override fun currencySymbol():String {
        // Only zeros and spacing remain beside the symbol, so trim removes whatever whitespace is
        // left once the zero is deleted.
        return noFractions(
            CurrencyAmount(0,0),
        ).replace("0","").trim()
    }

    override fun format(
        amount: CurrencyAmount,
        showFraction: CurrencyFormatter.Fraction,
        showCurrencySymbol: Boolean,
        showAbsoluteNumber: Boolean,
        removeNegativeSign: Boolean,
    ): String {
        // Minimum and maximum both get this count, so the output always has exactly that many
        // digits. With 2, the value 7 prints as 7.00 and 7.125 rounds half-up to 7.13.
        val fractions = getFractions(amount, showFraction)
        val formatter = DecimalFormat().apply {
            minimumFractionDigits = fractions
            maximumFractionDigits = fractions
            roundingMode = RoundingMode.HALF_UP
            formatMode = if (showCurrencySymbol) FormatStyle.Currency else FormatStyle.Decimal
        }
        // showAbsoluteNumber drops the sign before formatting, so no minus appears whatever
        // removeNegativeSign says.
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

    /**
     * Arguments left out here take the interface defaults, which are false for both
     * showAbsoluteNumber and removeNegativeSign.
     */
    override fun default(amount: CurrencyAmount, showCurrencySymbol: Boolean): String {
        return format(
            amount,
            CurrencyFormatter.Fraction.SHOW_2,
            showCurrencySymbol,
        )
    }

    override fun precise(amount: CurrencyAmount, showCurrencySymbol: Boolean): String {
        return format(
            amount,
            CurrencyFormatter.Fraction.SHOW_ALL,
            showCurrencySymbol,
        )
    }

    override fun noFractions(amount: CurrencyAmount, showCurrencySymbol: Boolean): String {
        return format(
            amount,
            CurrencyFormatter.Fraction.HIDE,
            showCurrencySymbol,
        )
    }

    override fun twoFractionsIfPresent(amount: CurrencyAmount, showCurrencySymbol: Boolean): String {
        return format(
            amount,
            CurrencyFormatter.Fraction.IF_PRESENT_MAX_2,
            showCurrencySymbol,
        )
    }
}
