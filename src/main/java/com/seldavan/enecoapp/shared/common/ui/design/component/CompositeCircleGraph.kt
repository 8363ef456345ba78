package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.year
import kotlinx.datetime.Clock

/**
 * A `CompositeCircleGraph` is a combination of multiple `CircleGraph`s. For the individual properties it uses
 * the `CircleGraph.Properties` and `CircleGraph.Style` data structures.
 */
data class CompositeCircleGraph(val properties: Properties) {
    /**
     * Wraps a single graph, with optional label and status image, into the composite form.
     */
    constructor(
            properties: CircleGraph.Properties,
            style: CircleGraph.Style,
            label: Label? = null,
            statusImage: Image? = null
    ) : this(
            Properties(listOf(CircleGraph(properties, style)),
                    label,
                    statusImage))

    /**
     * The graphs that make up the composite graph, with an optional label and status image.
     */
    data class Properties(
            val graphs: List<CircleGraph>,
            val label: Label? = null,
            val statusImage: Image? = null
    )

    /**
     * A label on the graph. Label positioning on top of a graph is determined by `degrees`.
     */
    data class Label(val label: AttributedText, val degrees: Int) {
        companion object {
            fun todayLabel(label: AttributedText, dayOfMonth: Int?): Label? {
                return forDayLabel(label, dayOfMonth)
            }

            // Places the label at the angle of the given day within the current month.
            fun forDayLabel(label: AttributedText, dayOfMonth: Int?): Label? {
                // A null day gives no label.
                dayOfMonth?.let {
                    // Month length comes from the current clock, not from the month the day
                    // belongs to.
                    val now = Clock.System.now()
                    val year = now.year
                    val days = now.localDate.month.days(year)

                    // Day 1 maps to 0 degrees; the zero-based day over the month length times 360,
                    // truncated. Day 16 of a 30-day month gives 15/30*360 = 180.
                    val degrees = ((dayOfMonth.dec().toFloat() / days) * 360).toInt()
                    return Label(label, degrees)
                }
                return null
            }
        }
    }
}
