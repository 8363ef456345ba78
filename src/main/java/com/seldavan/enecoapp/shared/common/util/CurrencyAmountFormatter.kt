/*
 * Turns a CurrencyAmount into a display string using Dutch number symbols. format picks whether
 * fractions show from showFraction and the amount, and builds a DecimalFormat with HALF_UP
 * rounding. It sets both its minimum and maximum fraction digits from getFractions. It then
 * optionally takes the absolute value and turns a lone "-0" into "0". Last it prefixes the euro
 * sign with a non-breaking space and strips minus signs when asked.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyAmountFormatter(
    val showCurrencySymbol: Boolean = false,
    val showFraction: Fraction = Fraction.SHOW_2,
    val decimalSeparator: String = ",",
    val showAbsoluteNumber: Boolean = false,
) {
    enum class Fraction { SHOW_2, SHOW_ALL, HIDE, IF_PRESENT_MAX_2 }

    /**
     * Gives 2 for SHOW_2 and IF_PRESENT_MAX_2, the amount's own scale for SHOW_ALL, and 0 when
     * fractions are off; min and max share it, so 1.5 pads to "1,50".
     */
    private fun getFractions(amount: CurrencyAmount, fraction: Boolean): Int {
        return if (fraction) {
            if (showFraction == Fraction.SHOW_2 || showFraction == Fraction.IF_PRESENT_MAX_2) 2 else amount.scale
        } else {
            0
        }
    }

    fun format(
        amount: CurrencyAmount?,
        removeNegativeSign: Boolean = false,
    ): String {
        if (amount == null) return ""

        // HIDE never shows fractions, while IF_PRESENT_MAX_2 shows them only when the amount has
        // one.
        val fraction = showFraction == Fraction.SHOW_2 || showFraction == Fraction.SHOW_ALL || (showFraction == Fraction.IF_PRESENT_MAX_2 && amount.hasFraction())
        val pattern = if (fraction) "###,###.##" else "###,###"

        val fractions = getFractions(amount, fraction)

        val numberFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale("NL")))
        numberFormat.minimumFractionDigits = fractions
        numberFormat.maximumFractionDigits = fractions
        numberFormat.roundingMode = RoundingMode.HALF_UP

        val value = if (showAbsoluteNumber) kotlin.math.abs(amount.toDouble()) else amount.toDouble()

        // The symbol goes before any minus sign, so -5 gives "€ -5,00", and removeNegativeSign
        // then gives "€ 5,00".
        val digits = numberFormat.format(value)
            .let { number ->
                // Transform "-0" to "0" for format when between 0 and -1
                if (number == "-0") number.replace("-", "") else number
            }
            .transform(showCurrencySymbol) { "€$nbsp$this" }
            .transform(removeNegativeSign) { replace("-", "") }

        return digits
    }

    companion object {
        /**
         * Shared instance with the euro sign and decimals only when present: 12 gives "€ 12" and
         * 12.5 gives "€ 12,50".
         */
        val currencyFormatterSymbols = CurrencyAmountFormatter(
            showCurrencySymbol = true,
            showFraction = Fraction.IF_PRESENT_MAX_2
        )
    }
}
