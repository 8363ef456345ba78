/*
 * Draws a donut graph for a definition and maps between touch points and angles.
 * DonutGraphComponent reads the density and the local event handler, wraps everything in
 * ComponentLayout, and hands the properties, style and dark-theme flag to DonutGraphContent. The
 * two helpers use the same convention: degrees run clockwise from the top of the centre, with y
 * growing downward.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import androidx.compose.foundation.isSystemInDarkTheme
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

// Angle in degrees of a point, measured clockwise from the top of the given area's centre.
internal fun calculateDegrees(position: Offset, size: IntSize): Double {
    val centerX = size.width / 2
    val centerY = size.height / 2
    val touchedPoint = position
    // Turns the point into axes centred on the area, with x growing rightward and y growing
    // upward, so atan2 gives the usual counter-clockwise maths angle.
    val touchX = ((centerX - touchedPoint.x) * -1).toDouble()
    val touchY = (centerY - touchedPoint.y).toDouble()

    val atan2 = atan2(touchY, touchX)
    // Adding 270 and subtracting from 360 turns this into a clockwise angle from the top. A point
    // to the right gives 0°+270=270, so the result is 90. A point straight above gives
    // 90+270=360%360=0, so the result is 360, not 0.
    return 360.0 - ((atan2 * (180 / Math.PI) + 270) % 360.0)
}

internal fun calculatePositions(
    radius: Int,
    angle: Int,
    center: Offset,
): Offset {
    // This inverts calculateDegrees. With angle 90 and radius 10, x is 10 and y is about 0, a
    // point right of centre. With angle 0, y is -radius, a point above the centre.
    val x = sin(angle * Math.PI / 180).toFloat() * radius
    val y = radius * -cos(angle * Math.PI / 180).toFloat()
    return Offset(center.x + x, center.y + y)
}


@Composable
fun <Event : AbstractEvent> DonutGraphComponent(
    properties: DonutGraphDefinition<Event>,
    style: DonutGraphDefinition.Style = properties.provideStyle(appStyling)
) {
    // The colour brushes follow the dark theme.
    val isEnabled = isSystemInDarkTheme()
    val density = LocalDensity.current
    val handler: EventHandler<AbstractEvent> = localEventHandler<AbstractEvent>().current
    ComponentLayout(
        properties = properties
    ) {
        DonutGraphContent(
            density,
            properties,
            handler,
            style,
            isEnabled
        ).Content(it)
    }
}
