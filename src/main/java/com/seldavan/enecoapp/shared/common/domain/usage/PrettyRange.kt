/*
 * Builds axis ticks from zero past a maximum: a rounded step is derived from maximum and interval
 * count, then its multiples are listed until they pass maximum.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.domain.common.isEqualTo

/**
 * Splits the range from the minimum up to the maximum into evenly spaced, rounded intervals.
 */
class PrettyRange(maximum: Double, numberOfIntervals: Int = 7) {
  private var maximum: Double = 0.0
  private var numberOfIntervals: Int = 0
  private var minimum: Double = 0.0
  val intervals: List<Double>

  init {
    this.maximum = maximum
    this.numberOfIntervals = numberOfIntervals
    this.intervals = calculateIntervals()
  }

  private fun calculateIntervals(): List<Double> {
    val prettyAmount = computePrettyAmount()
    var i = 1
    val intervals = ArrayList<Double>()
    intervals.add(minimum)

    // For maximum 20 and 7 intervals the step is rint(2.857) = 3, giving 0, 3, …, 21.
    while (i * prettyAmount < maximum + prettyAmount) {
      intervals.add(i * prettyAmount)
      i++
    }
    // When the last tick equals maximum (21 with step 3), one more step is added past it.
    if (intervals.last() <= maximum) {
      intervals.add(i * prettyAmount)
    }
    return intervals
  }

  private fun computePrettyAmount(): Double {
    val range = maximum

    var niceAmount = range / numberOfIntervals

    if (niceAmount >= 0.5) {
      niceAmount = Math.rint(niceAmount)
    }

    // If the rounded step falls short, as 22/7 rounding to 3 gives 21 < 22, it is raised to
    // ceil(22/7) = 4.
    if ((niceAmount * numberOfIntervals).isEqualTo(maximum).not() && numberOfIntervals * niceAmount < maximum) {
      niceAmount = Math.ceil(maximum / numberOfIntervals)
    }

    return niceAmount
  }

  fun min(): Double? {
    val min = intervals.iterator()

    if (!min.hasNext()) {
      return null
    }

    var minValue = min.next()
    while (min.hasNext()) {
      minValue = Math.min(minValue, min.next())
    }
    return minValue
  }

  operator fun get(i: Int): Double {
    return intervals[i]
  }

  fun max(): Double {
    return intervals.last()
  }

  fun size(): Int {
    return intervals.size
  }
}
