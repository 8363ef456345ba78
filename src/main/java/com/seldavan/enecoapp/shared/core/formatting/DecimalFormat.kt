/*
 * Small mutable wrapper over java.text.NumberFormat. Callers set digit limits, rounding and style,
 * and then format builds a new NumberFormat for the default locale on each call. Grouping is
 * always on, and the currency is always CURRENCY_CODE, which only shows up in Currency style.
 */
package com.seldavan.enecoapp.shared.core.formatting

import java.text.NumberFormat
import java.util.Currency

class DecimalFormat {

    /**
     * Empty companion that lets the CURRENCY_CODE extension property attach to DecimalFormat.
     */
    companion object

    var minimumFractionDigits: Int = 0
    var maximumFractionDigits: Int = 0
    var roundingMode: RoundingMode = RoundingMode.HALF_UP
    var formatMode: FormatStyle = FormatStyle.Decimal

    private fun toNumberFormat(): NumberFormat = when (formatMode) {
        FormatStyle.Decimal -> NumberFormat.getNumberInstance()
        FormatStyle.Currency -> NumberFormat.getCurrencyInstance()
    }

    /**
     * Maps each local rounding mode onto its java.math counterpart of the same name.
     */
    private fun toRoundingMode(): java.math.RoundingMode = when (roundingMode) {
        RoundingMode.UP -> java.math.RoundingMode.UP
        RoundingMode.DOWN -> java.math.RoundingMode.DOWN
        RoundingMode.CEILING -> java.math.RoundingMode.CEILING
        RoundingMode.FLOOR -> java.math.RoundingMode.FLOOR
        RoundingMode.HALF_UP -> java.math.RoundingMode.HALF_UP
        RoundingMode.HALF_DOWN -> java.math.RoundingMode.HALF_DOWN
        RoundingMode.HALF_EVEN -> java.math.RoundingMode.HALF_EVEN
    }

    fun format(value: Double): String {
        val format = toNumberFormat()
        format.isGroupingUsed = true
        format.maximumFractionDigits = maximumFractionDigits
        format.minimumFractionDigits = minimumFractionDigits
        format.roundingMode = toRoundingMode()
        format.currency = Currency.getInstance(DecimalFormat.CURRENCY_CODE)
        return format.format(value)
    }
}
