package app.interval

import ranges.IntRangeFactory

/**
 * Pairs a range factory with a start position and the label drawn for it.
 */
data class Interval(
    val interval: IntRangeFactory,
    val startPos: Int,
    val labelInfo: LabelInfo,
)
