package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.isEqualTo

class PrettyRange(
    private val maximum: Double,
    private val numberOfIntervals: Int = 7,
) {

    private var minimum = 0.0; // start at zero
    /**
     * Built during construction, so minimum must be declared above this line.
     */
    val intervals = calculateIntervals()
    operator fun get(position: Int) = intervals[position]
    fun max() = intervals.last()
    fun min() = intervals.minOrNull()
    fun size() = intervals.size

    private fun calculateIntervals(): MutableList<Double> {
        val prettyAmount = computePrettyAmount()

        val values = mutableListOf(minimum)
        var i = 1
        while (i * prettyAmount < maximum + prettyAmount) { // Go an interval too far to support maximum on the line
            values.add(i * prettyAmount)
            i++
        }
        // The loop stops with the top value at or above maximum. Only when it equals maximum is
        // one step added, e.g. maximum 10 gives 0, 2, … 12.
        if (values.last() <= maximum) {
            // Make sure max is also supported in this selection, as required.
            values.add(i * prettyAmount)
        }
        return values
    }

    /**
     * Computes a rounded interval size so that [numberOfIntervals] intervals cover [maximum].
     */
    private fun computePrettyAmount(): Double {
        var delta = maximum / numberOfIntervals
        if (delta >= 0.5) {
            delta = Math.rint(delta) // Round to nearest integer...
        }
        // Example: 10/7 rounds to 1, which covers only 7, so ceil gives 2.
        if (!(delta * numberOfIntervals).isEqualTo(maximum) && numberOfIntervals * delta < maximum) {
            delta = Math.ceil(maximum / numberOfIntervals) // Anyway, round up!
        }
        // Note that we don't currently adjust maximum to be a multiple of [delta].
        return delta
    }
}
