/*
 * Holds a bar's measured and estimated values together with the colors and border used to draw
 * them.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class BarGraphDefinition(
    val value: Float,
    val estimatedValue: Float,
    val style: Style,
) : ComponentDefinition<BarGraphDefinition.Style>() {

    /**
     * Supplied through the constructor, not fetched from app styling.
     */
    data class Style(
        val activeColor: SharedColor,
        val estimatedBorder: Border.Style,
        val selectedColor: SharedColor,
    ) : ComponentStyle
}
