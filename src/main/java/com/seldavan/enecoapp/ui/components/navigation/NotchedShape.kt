package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Outline whose top edge rises in a curved bump centred at [cutoutCenter].
 */
class NotchedShape(
    val gapWidth: Float,
    val cutoutDepth: Float,
    val cutoutCenter: Float,
) : Shape {
    /**
     * Example: a 64 dp width at density 1 with the centre at 160 px gives a half width of 32, a
     * start at 128 and an end at 192.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val curveWidth = with(density) { gapWidth.dp.toPx() }
        val curveDepth = with(density) { cutoutDepth.dp.toPx() }

        val center = cutoutCenter
        val halfCurveWidth = curveWidth / 2
        val cutoutLeftStart = center - halfCurveWidth
        val cutoutRightEnd = curveWidth + cutoutLeftStart
        // Control points are placed in hundredths of half the curve width
        val step = halfCurveWidth / 100
        val halfWay = step * 50

        val path = Path().apply {
            // The path starts at the cutout depth rather than at 0, so only the bump reaches the
            // top of the bounds and the area above the bar elsewhere is left outside the shape.
            moveTo(0f, curveDepth)
            lineTo(cutoutLeftStart, curveDepth)
            cubicTo(
                25 * step + cutoutLeftStart, curveDepth,
                halfWay + cutoutLeftStart, 0f,
                center, 0f,
            )
            cubicTo(
                halfWay + center, 0f,
                step * 75 + center, curveDepth,
                cutoutRightEnd, curveDepth,
            )
            lineTo(cutoutRightEnd, curveDepth)
            // After the bump the outline closes as a plain rectangle running from the depth line
            // down to the bottom of the bounds.
            lineTo(size.width, curveDepth)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            lineTo(0f, curveDepth)
            close()
        }
        return Outline.Generic(path)
    }
}
