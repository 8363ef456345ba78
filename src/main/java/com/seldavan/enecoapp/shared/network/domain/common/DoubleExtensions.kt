package com.seldavan.enecoapp.shared.network.domain.common

import kotlin.math.abs

/**
 * Returns whether [this] is equal to [other] within the given [precision] (default 0.1).
 */
fun Double.isEqualTo(other: Double, precision: Double = 0.1): Boolean = abs(this - other) < precision


/**
 * Rounds [Double] to specified amount of decimals.
 */
fun Double.round(decimals: Int): Double {
    // For example, round(2) multiplies by 100: 1.235 becomes 123.5, rounds, then divides back.
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}
