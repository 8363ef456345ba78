/*
 * Draws a sun on a canvas sized from the box's shorter side: a filled circle surrounded by 18
 * round-capped rays. Each ray runs outward from the base radius by the stroke width. Caller
 * content is then overlaid, centered and padded so it sits over the circle.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun SunComponent(
    properties: Sun.Properties,
    modifier: Modifier = Modifier.width(200.dp).height(200.dp),
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Point at the given radius around canvasOffset, degree measured clockwise from the top
    fun calculatePositions(radius: Int, degree: Int, canvasOffset: Offset): Offset {
        // Converts degrees to radians for sin and cos.
        val angle = degree * PI / 180
        val x = canvasOffset.x + radius * sin(angle).toFloat()
        // Negating the cosine makes 0 degrees point up, because screen y grows downward; for
        // example, degree 90 gives x = center + radius and y = center.
        val y = canvasOffset.y + radius * -cos(angle).toFloat()
        return Offset(x, y)
    }

    val color = properties.color.toColor()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val shortestSide = minOf(size.width, size.height)
            // The stroke is given in dp and converted to pixels for drawing.
            val strokeWidth = properties.strokeWidth.dp.toPx()
            // Rays need strokeWidth of room on each side. With the default 200 dp box and a stroke
            // of 20, the radius is (200 − 40) / 2 = 80 dp, and the rays end at 100 dp, exactly at
            // the edge.
            val radius = (shortestSide - strokeWidth * 2f) / 2f
            val center = Offset(size.width / 2f, size.height / 2f)
            // Shrinking the circle by 8 dp leaves a gap between the disc and the inner ends of the
            // rays.
            drawCircle(color, radius - 8.dp.toPx())
            val spacing = 20
            var rotation = 10
            // 18 rays at 20 degrees apart cover the full 360 degrees, at angles 10, 30, … 350, so
            // no ray points straight up.
            repeat(18) {
                drawLine(
                    color = color,
                    start = calculatePositions(radius.toInt(), rotation, center),
                    end = calculatePositions((radius + strokeWidth).toInt(), rotation, center),
                    strokeWidth = 4.dp.toPx(),
                    cap = StrokeCap.Round,
                )
                rotation += spacing
            }
        }
        // Padding of 8 + strokeWidth equals the distance from the box edge to the circle on the
        // shorter side. In a square box, the content area is therefore the circle's bounding
        // square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .padding((8 + properties.strokeWidth).dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
