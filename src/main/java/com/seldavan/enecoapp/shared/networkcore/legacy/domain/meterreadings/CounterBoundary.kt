package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * When low is above high the range wraps past high.
 */
class CounterBoundary(val low: Int, val high: Int) {
    fun boundariesSwitched(): Boolean = low > high

    fun outsideHighBoundary(value: DecimalAmount) = value.compareTo(high) > 0

    fun outsideLowBoundary(value: DecimalAmount) = value.compareTo(low) < 0

    fun withinBoundary(value: DecimalAmount): Boolean {
        return if (low <= high) {
            value >= low && value <= high
        } else {
            // low above high: accept values from low up to high + low, or from zero up to high
            val passedLowAndHigh = value >= low && value <= (high + low)
            // For example low 900 and high 100 accepts 0 to 100 and 900 to 1000, and rejects 500.
            val passedHigh = value <= high && value >= 0
            return passedLowAndHigh || passedHigh
        }
    }
}
