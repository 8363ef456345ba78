/*
 * Turns a currency amount into a range 2500 raw units wide, whose upper end is the amount rounded
 * up to a multiple of 2500, keeping the amount's scale.
 */
package com.seldavan.enecoapp.shared.networklegacy.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlin.math.absoluteValue

object AmountUtil {
    fun getRange(amount: CurrencyAmount, makeAbsolute: Boolean): Pair<CurrencyAmount, CurrencyAmount> =
        if (amount.isZero()) Pair(CurrencyAmount(0L), CurrencyAmount(0L)) else {
            var value = amount.value.let {
                // Tiny non-zero amounts become 100 (or -100 if negative), so 50 still yields the range 0..2500 rather
                // than -2500..0.
                if (it.absoluteValue in 1L..99L) (if (it < 0) -100L else 100L) else it
            }
            value = if (makeAbsolute) value.absoluteValue else value
            // For 3000: 5499 floorDiv 2500 is 2, giving 5000 and the range 2500..5000. For -3000:
            // -501 floors to -1, giving -2500 and the range -5000..-2500.
            value = (value + 2499).floorDiv(2500L) * 2500
            Pair(
                CurrencyAmount(value - 2500, scale = amount.scale),
                CurrencyAmount(value, scale = amount.scale)
            )
        }
}
