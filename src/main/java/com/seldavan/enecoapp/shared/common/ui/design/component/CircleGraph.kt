package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * A `CircleGraph` is a circle graph which represents a value between two values.
 *
 * The ``properties`` value describes the value of this circle graph. The ``style`` parameter defines how the graph
 * will be visually represented. Use ``CompositeCircleGraph`` if you would like to combine multiple circlegraphs.
 */

data class CircleGraph(val properties: Properties,
                       val style: Style) {
    /**
     * The properties determine the value details of a circle graph. Visual style is not defined by this value.
     */

    data class Properties(val id: String,
                          val value: Float,
                          val minValue: Float = 0.0f,
                          val maxValue: Float = 1.0f)

    /**
     * The style determines how a graph is visually represented.
     */

    data class Style(val neutralColor: SharedColor,
                     val activeColor: SharedColor,
                     val overflowColor: SharedColor,
                     val overflowLineWidth: Int,
                     val capped: Boolean = true)
}
