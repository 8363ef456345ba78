/*
 * Describes a currency formatting preset by its fraction limits and a derived flag, with
 * ready-made presets in the companion object. The class holds no formatting logic; the string
 * extension maps each preset to a CurrencyAmountFormatter fraction mode.
 */
package com.seldavan.enecoapp.shared.common.util

import annotations.Serializer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency

@Serializer
class CurrencyFormatter(
    val maxFractions: Int = 0,
    val minFractions: Int = 0,
    val derived: Boolean = false,
) {
    companion object {
        /**
         * Formats a zero in the amount's currency with no fractions, then strips zeros and
         * surrounding whitespace so only the symbol remains; a null format result gives null.
         */
        fun currencySymbol(from: CurrencyAmount): String? {
            // Place a zero in case there is no amount, just to know where the currency symbol will be
            val string = noFractions.string(DecimalAmount.zero.toCurrency(from.currency))
            return string?.replace("0", "")?.trim()
        }

        val noFractions = CurrencyFormatter(0, 0)

        val default = CurrencyFormatter(maxFractions = 2, minFractions = 0)
        val twoFractions = CurrencyFormatter(maxFractions = 2, minFractions = 2)
        /**
         * Because derived is set, string maps this preset to SHOW_ALL, so output uses the amount's
         * own scale, not five digits.
         */
        val fiveFractions = CurrencyFormatter(maxFractions = 5, minFractions = 5, derived = true)
        val precise = CurrencyFormatter(maxFractions = 10, minFractions = 0)
        val derived = CurrencyFormatter(maxFractions = 0, minFractions = 0, derived = true)
    }
}
