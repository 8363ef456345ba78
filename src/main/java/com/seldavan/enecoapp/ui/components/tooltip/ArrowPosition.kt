/*
 * Holds a tooltip arrow's horizontal pixel offset and the side it is drawn on.
 */
package com.seldavan.enecoapp.ui.components.tooltip

data class ArrowPosition(
    val x: Int,
    val tooltipPlacement: ArrowSide
)
