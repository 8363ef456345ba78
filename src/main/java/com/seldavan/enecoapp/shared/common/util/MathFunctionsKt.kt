package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlin.math.round

/**
 * Returns the difference of [current] from [previous] as a decimal amount (e.g. -0.25 means a 25% decrease,
 * 0.10 means a 10% increase). Returns zero when [previous] is zero.
 */
fun percentageDifference(current: DecimalAmount, previous: DecimalAmount): DecimalAmount {
    // Returns zero, not infinity, for a zero baseline, so a rise from zero shows as no change.
    return if (previous == DecimalAmount.zero) DecimalAmount.zero else (current - previous) / previous
}

/**
 * Rounds half away from zero. Example: 1.2345f with 2 decimals gives 1.23. Large values times the
 * multiplier lose Float precision.
 */
fun Float.round(decimals: Int): Float {
    var multiplier = 1f
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}

/**
 * Linearly rescales x from range a..b to c..d; a equal to b divides by zero.
 */
fun map(x: Double, a: Double, b: Double, c: Double = 0.0, d: Double = 1.0): Double =
    (d - c) / (b - a) * (x - a) + c
