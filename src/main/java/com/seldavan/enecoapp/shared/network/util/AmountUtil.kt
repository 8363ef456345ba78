package com.seldavan.enecoapp.shared.network.util

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlin.math.abs

object AmountUtil {

    /**
     * Converts the given [amount] to a pair of lower and upper bounds that lie 2500 apart, where the upper bound is
     * the amount rounded to a multiple of 2500. If the [amount] is zero, both bounds are zero. Non-zero amounts with
     * an absolute value below 100 are treated as 100. If [makeAbsolute] is true, then any negative amounts are
     * converted to a positive amount before creating the range.
     */
    fun getRange(amount: CurrencyAmount, makeAbsolute: Boolean): Pair<CurrencyAmount, CurrencyAmount> {
        if (amount.isZero()) return Pair(CurrencyAmount(0), CurrencyAmount(0))
        // Small non-zero amounts are raised to 100
        val guardedCents = if (abs(amount.value) in 1..99) 100L else amount.value
        val guardedAmount = if (makeAbsolute) abs(guardedCents) else guardedCents
        // Examples: 100 gives 2500, so the range is 0..2500. 2600 gives 5000, so the range is
        // 2500..5000. 2550 gives 2500, because amounts up to 100 past a multiple round down. Long
        // division truncates toward zero for negative amounts.
        val middleOfAdequateRange = (guardedAmount + 2400) / 2500 * 2500
        val adequatelyLabeledLowerBound = middleOfAdequateRange - 2500
        val adequatelyLabeledUpperBound = middleOfAdequateRange
        val adequatelyLabeledRange = Pair(CurrencyAmount(adequatelyLabeledLowerBound, amount.scale), CurrencyAmount(adequatelyLabeledUpperBound, amount.scale))
        return adequatelyLabeledRange
    }
}
