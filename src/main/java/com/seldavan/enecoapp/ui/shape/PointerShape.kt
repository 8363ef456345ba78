/*
 * Draws a circle with a triangular arrow on one side, as a single outline. The circle's diameter
 * is the size along the arrow's axis minus arrowSize, capped by the other axis. The circle is
 * placed so arrowSize is left free on the arrow's side. A triangle is built whose tip touches the
 * middle of that edge, and the union of the circle path and the triangle path becomes the outline.
 * arrowSize is in pixels, not Dp.
 */
package com.seldavan.enecoapp.ui.shape

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape

class PointerShape(
    private val arrowSize: Float,
    val direction: Direction,
) : Shape {
    /**
     * Names the side the arrow points toward: UP and DOWN put it on the height axis, LEFT and
     * RIGHT on the width axis.
     */
    enum class Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT,
    }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Example for UP at 100x110 with arrowSize 5: min(110 - 5, 100) gives a diameter of 100.
        val circleSize =
            when (direction) {
                Direction.UP, Direction.DOWN -> min(size.height - arrowSize, size.width)
                else -> min(size.width - arrowSize, size.height)
            }
        // Slack left along the arrow's axis once the circle is placed: 110 - 100 = 10 in the
        // example.
        val circleOffsetX =
            when (direction) {
                Direction.UP, Direction.DOWN -> size.height - circleSize
                else -> size.width - circleSize
            }
        // In the example 10 - 5 = 5, the slack beyond the arrow's own room, which feeds
        // arrowLength below.
        val circleOffsetY = circleOffsetX - arrowSize
        // Center of the circle, shifted away from the side the arrow points to
        val topLeftCorner =
            when (direction) {
                // UP and LEFT push the center by arrowSize so the tip fits at the top or left
                // edge; DOWN and RIGHT leave the slack at the far edge instead.
                Direction.UP -> Offset(circleSize / 2f, circleSize / 2f + arrowSize)
                Direction.DOWN -> Offset(circleSize / 2f, circleSize / 2f)
                Direction.LEFT -> Offset(circleSize / 2f + arrowSize, circleSize / 2f)
                Direction.RIGHT -> Offset(circleSize / 2f, circleSize / 2f)
            }

        val path =
            Path().apply {
                addOval(
                    Rect(center = topLeftCorner, radius = circleSize / 2),
                )
            }

        val trianglePath =
            Path().apply {
                // This path also holds the circle, so the union below covers the circle even
                // though it is added twice.
                addOval(
                    Rect(center = topLeftCorner, radius = circleSize / 2),
                )

                val centerX = size.width / 2f
                val centerY = size.height / 2f
                // In the example (5 + 5) * 1.3 = 13. The value serves as both the arrow's depth
                // and half its base, so the base is twice as wide as the arrow is deep and
                // overlaps the circle's edge.
                val arrowLength = (arrowSize + circleOffsetY) * 1.3f
                when (direction) {
                    Direction.UP -> {
                        // The tip sits at the middle of the top edge, with the base 13 below it in
                        // the example.
                        moveTo(x = centerX, y = 0f)
                        lineTo(x = centerX - arrowLength, y = arrowLength)
                        lineTo(x = centerX + arrowLength, y = arrowLength)
                        lineTo(x = centerX, y = 0f)
                    }

                    Direction.DOWN -> {
                        moveTo(x = centerX, y = size.height)
                        lineTo(x = centerX - arrowLength, y = size.height - arrowLength)
                        lineTo(x = centerX + arrowLength, y = size.height - arrowLength)
                        lineTo(x = centerX, y = size.height)
                    }

                    Direction.LEFT -> {
                        moveTo(x = 0f, y = centerY)
                        lineTo(x = arrowLength, y = centerY - arrowLength)
                        lineTo(x = arrowLength, y = centerY + arrowLength)
                        lineTo(x = 0f, y = centerY)
                    }

                    Direction.RIGHT -> {
                        moveTo(x = size.width, y = centerY)
                        lineTo(x = size.width - arrowLength, y = centerY - arrowLength)
                        lineTo(x = size.width - arrowLength, y = centerY + arrowLength)
                        lineTo(x = size.width, y = centerY)
                    }
                }
                close()
            }

        // Union of the circle and the arrow
        return Outline.Generic(
            path =
                Path().apply {
                    // op writes the union of the two paths into this new path, leaving both inputs
                    // as they are.
                    op(
                        path1 = path,
                        path2 = trianglePath,
                        operation = PathOperation.Companion.Union,
                    )
                },
        )
    }
}
