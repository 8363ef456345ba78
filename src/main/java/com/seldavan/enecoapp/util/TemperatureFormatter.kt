/*
 * Formats a Celsius Float by parsing its string form into a DecimalAmount, printing it with one
 * fraction digit and appending the °C suffix.
 */
package com.seldavan.enecoapp.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

class TemperatureFormatter {
    fun format(temp: Float): String {
        val amount = DecimalAmount.parse(temp.toString())

        val builder = StringBuilder()
        builder.append(
            DecimalAmountFormatter(
                fractionDigits = 1
            ).format(amount)
        )
        builder.append(" °C")
        return builder.toString()
    }
}
