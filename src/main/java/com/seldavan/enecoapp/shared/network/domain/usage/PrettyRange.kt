package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.isEqualTo
import kotlin.math.ceil
import kotlin.math.rint

/**
 * Class used to calculate "pretty" intervals for a given range, specified through maximum value.
 * The range always starts at zero.
 *
 * @property maximum The (real) maximum of data to represent.
 * @param numberOfIntervals Optionally supply the amount of intervals.
 */
class PrettyRange(private val maximum: Double, private val numberOfIntervals: Int = 7) {

    private val minimum = 0.0

    val intervals: List<Double> = calculateIntervals()

    /**
     * Example: maximum 20 gives step 3 (20/7 rounds to 3) and 0, 3, ..., 21; maximum 21 gives 0 to
     * 24. For a positive maximum the top value always exceeds it; maximum 0 gives [0.0, 0.0].
     */
    private fun calculateIntervals(): List<Double> {
        val n = computePrettyAmount()
        var index = 1
        val prettyValues = mutableListOf<Double>(minimum)

        // Generate a new list with values from minimum to maximum, always increasing in magnitude of 'n'.
        while ((index * n) < (maximum + n)) {
            prettyValues.add(index * n)
            index++
        }

        // If the last number is at or below the maximum, add one more to make sure the range is OK
        if (prettyValues.last() <= maximum) {
            // The loop stops once a value reaches maximum; an exact hit needs one more step to
            // stay above it.
            prettyValues.add(index * n)
        }

        return prettyValues
    }

    private fun computePrettyAmount(): Double {
        // Compute a "rough" answer
        var baseline = maximum / numberOfIntervals.toDouble()

        // Bump up to the pretty amount
        if (baseline >= 0.5) {
            baseline = rint(baseline)
        }

        // If the intervals fall short of the maximum, round the step up
        if (!((baseline * numberOfIntervals.toDouble()).isEqualTo(maximum))) {
            if (baseline * numberOfIntervals < maximum) {
                // Rounding down can leave the steps short, e.g. maximum 17: 17/7 rounds to 2, 14 <
                // 17, so the step becomes 3.
                baseline = ceil(maximum / numberOfIntervals)
            }
        }

        return baseline
    }

    operator fun get(position: Int): Double = intervals[position]

    fun max() = intervals.last()

    fun min(): Double? = intervals.minOrNull()

    fun size() = intervals.size
}
