package app.interval

/**
 * Pairs a pixel range with a start position and the label drawn for it.
 */
data class Interval(
    val interval: IntRange,
    val startPos: Int,
    val labelInfo: LabelInfo,
)
