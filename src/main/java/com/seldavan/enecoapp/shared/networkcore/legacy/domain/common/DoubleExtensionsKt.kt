package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlin.math.abs
import kotlin.math.round

/**
 * The comparison is strict, so a difference exactly equal to precision is not equal.
 */
internal fun Double.isEqualTo(other: Double, precision: Double = 0.1): Boolean =
    abs(this - other) < precision

/** Rounds the Double to [decimals] number of digits after the comma. */
internal fun Double.round(decimals: Int): Double {
    // For example, 1.2345 with 2 decimals becomes 123.45, rounds to 123.0, and returns 1.23. Zero
    // or negative decimals leave the multiplier at 1.
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10.0 }
    return round(this * multiplier) / multiplier
}
