package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount

class CounterBoundary(val low: Int, val high: Int) {

    fun withinBoundary(value: DecimalAmount): Boolean {

        // Switched boundaries: accept values from low up to high + low, or from 0 up to high
        if (low > high) {
            return value >= low && value <= high + low || value <= high && value >= 0
        }

        return value >= low && value <= high
    }

    fun boundariesSwitched(): Boolean = (low > high)

    /**
     * Compares against high only, ignoring a switched range.
     */
    fun outsideHighBoundary(value: DecimalAmount): Boolean {
        return value > high
    }

    fun outsideLowBoundary(value: DecimalAmount): Boolean {
        return value < low
    }
}
