/*
 * BarGraph bundles one bar's data with its look: Properties carries a measured value and an
 * estimated value, and Style sets the active color, selected color and estimated-value border.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.util.SharedColor

public data class BarGraph(
    val properties: Properties,
    val style: Style,
) {
    public data class Properties(
        val value: Float,
        val estimatedValue: Float,
    )

    public data class Style(
        val activeColor: SharedColor,
        val estimatedBorder: Border.Style,
        val selectedColor: SharedColor,
    )
}
