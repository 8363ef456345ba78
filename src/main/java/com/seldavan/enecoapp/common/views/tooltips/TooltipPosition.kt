package com.seldavan.enecoapp.common.views.tooltips

/**
 * Where a tooltip window is placed, in pixels.
 */
data class TooltipPosition(val x: Int, val y: Int)
