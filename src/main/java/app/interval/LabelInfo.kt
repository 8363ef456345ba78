/*
 * Label text paired with its width; each Interval carries one for its range.
 */
package app.interval

data class LabelInfo(
    val label: String,
    val width: Int,
)
