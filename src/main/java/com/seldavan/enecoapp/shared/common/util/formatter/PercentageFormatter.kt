/*
 * Formats a number as a signed whole percentage by rounding its magnitude.
 */
package com.seldavan.enecoapp.shared.common.util.formatter

import kotlin.math.absoluteValue
import kotlin.math.round

class PercentageFormatter : Formatter<Number> {

    override fun format(value: Number): String {
        return format(value.toDouble())
    }

    fun format(value: Double): String {
        // The sign is taken before rounding, so -0.4 gives "-0%" and 0 gives "0%".
        return when {
            value < 0 -> "-"
            value > 0 -> "+"
            else -> ""
        } + round(value.absoluteValue).toInt() + "%"
    }
}
