/*
 * Holds the drawing data for one donut segment. That covers its brush, value, start and sweep
 * angles, bar width in pixels, icon position and optional icon, current and previous selection
 * flags, and an optional click event.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.ui.graphics.Brush
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class DonutGraphItem<Event : AbstractEvent>(
    val brush: Brush,
    val value: Float,
    val startAngle: Float,
    val iconPosition: Int,
    val sweepAngle: Float,
    val barWidthPx: Float,
    val selected: Boolean,
    val wasSelected: Boolean,
    val icon: ImageDefinition? = null,
    val clickEvent: Event?
)
