/*
 * Builds an outline of evenly spaced rectangular dashes along the width or the height of the given
 * size. createOutline turns step into pixels and picks the nearest whole number of steps that fit.
 * It stretches each step so the steps exactly fill the length, then adds one rect per step
 * covering the step's first half. equals and hashCode compare only step and direction, so two
 * shapes with the same values are equal.
 */
package com.seldavan.enecoapp.ui.shape

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

data class DashedShape(
    val step: Dp,
    val direction: Direction = Direction.HORIZONTAL
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline.Generic {
        val path = Path()

        when (direction) {
            Direction.HORIZONTAL -> {
                val stepPx = with(density) { step.toPx() }
                // Rounding picks the nearest count, so a step of 12px over 100px gives 8 steps of
                // 12.5px, each holding a 6.25px dash. A length under half a step gives 0, and no
                // dash is added.
                val dashCount = (size.width / stepPx).roundToInt()
                val dashWidth = size.width / dashCount

                // Each dash fills the first half of its step
                repeat(dashCount) { index ->
                    val offsetX = index * dashWidth
                    val rect = Offset(offsetX, 0f)
                    // This local shadows the size parameter, but the initializer on its right
                    // still reads the parameter's height, because the local is not yet in scope
                    // there.
                    val size = Size(dashWidth / 2, size.height)
                    path.addRect(Rect(rect, size))
                }
                path.close()
            }

            Direction.VERTICAL -> {
                val stepPx = with(density) { step.toPx() }
                // Same rounding as the horizontal case, applied to the height so the dashes run
                // top to bottom.
                val dashCount = (size.height / stepPx).roundToInt()
                val dashHeight = size.height / dashCount

                // Each dash fills the first half of its step
                repeat(dashCount) { index ->
                    val offsetY = index * dashHeight
                    val rect = Offset(0f, offsetY)
                    val size = Size(size.width, dashHeight / 2)
                    path.addRect(Rect(rect, size))
                }

                path.close()
            }
        }

        return Outline.Generic(path)
    }

    /**
     * Uses the same two fields as equals, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = step.hashCode()
        result = 31 * result + direction.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashedShape) return false

        if (step != other.step) return false
        if (direction != other.direction) return false

        return true
    }

    override fun toString(): String {
        return "DashedShape(step=$step, direction=$direction)"
    }

    enum class Direction { VERTICAL, HORIZONTAL }
}
