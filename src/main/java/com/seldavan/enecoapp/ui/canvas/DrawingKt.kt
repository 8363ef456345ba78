/*
 * Draws bar-chart pieces with a Compose Canvas: a horizontal line and bars whose height is a
 * fraction of the canvas height. Each composable fills its parent below an optional top padding.
 * Heights are measured up from the bottom, so fraction 0 is the bottom edge and 1 is the top; only
 * the from-top capsule measures down from the top. The Radius-typed drawBar picks either the
 * capsule shape or the pixel-radius shape. Each bar is built as a Path and painted with the
 * caller's DrawStyle.
 */
@file:JvmName("DrawingKt")

package com.seldavan.enecoapp.ui.canvas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius

@Composable
fun drawLine(
    fraction: Float,
    color: Color,
    strokeWidth: Float,
    topPadding: Dp = 0.dp,
    align: DrawAlign = DrawAlign.CENTER,
) {
    Canvas(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxSize()
    ) {
        // The fraction counts up from the bottom: a height of 100 and a fraction of 0.25 give top
        // 75.
        val top = size.height - size.height * fraction
        // Moves the line by half its stroke so the chosen edge sits on the fraction mark
        val lineY = when (align) {
            DrawAlign.CENTER -> top
            DrawAlign.BOTTOM -> top - strokeWidth / 2
            DrawAlign.TOP -> top + strokeWidth / 2
        }
        drawLine(
            color = color,
            start = Offset(0f, lineY),
            end = Offset(size.width, lineY),
            strokeWidth = strokeWidth,
        )
    }
}

@Composable
fun drawBar(
    fraction: Float,
    color: Color,
    style: DrawStyle,
    radius: Radius = CapsuleRadius,
    topPadding: Dp = 0.dp,
) {
    // In the PxRadius branch, radius is smart-cast, so the call resolves to the PxRadius overload
    // of drawBar, not back to this function.
    when (radius) {
        is CapsuleRadius -> drawCapsuleBar(fraction, color, style, topPadding)
        is PxRadius -> drawBar(fraction, color, style, radius, topPadding)
    }
}

@Composable
fun drawCapsuleBar(
    fraction: Float,
    color: Color,
    style: DrawStyle,
    topPadding: Dp = 0.dp,
) {
    Canvas(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxSize()
    ) {
        val top = size.height - size.height * fraction
        // The rounded cap is a half circle as wide as the bar, clamped to the canvas bottom
        val bottom = if (size.width + top > size.height) size.height else size.width + top
        // Example: width 20, height 100 and fraction 0.5 give top 50 and a round cap in the box
        // from 50 to 70. At fraction 0.05, top is 95, bottom clamps to 100, and the cap flattens
        // to an ellipse 5 high.
        val rectBottom = Rect(Offset(0f, top), Offset(size.width, bottom))
        val path = Path().apply {
            moveTo(0f, size.height)
            lineTo(0f, bottom)
            // A start of 180 with a sweep of 180 traces the upper half of the oval, from left to
            // right through its top.
            addArc(rectBottom, 180f, 180f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        drawPath(
            path = path,
            color = color,
            style = style,
        )
    }
}

@Composable
fun drawCapsuleBarFromTop(
    fraction: Float,
    color: Color,
    style: DrawStyle,
    topPadding: Dp = 0.dp,
) {
    Canvas(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxSize()
    ) {
        // Bar grows down from the top edge with the rounded cap at its lower end
        val top = size.height * fraction - size.width
        // The cap's lower end sits at height times fraction: height 100, width 20 and fraction 0.5
        // give top 30 and bottom 50. Below a fraction of width divided by height, top goes
        // negative.
        val bottom = if (size.width + top > size.height) size.height else size.width + top
        val rectBottom = Rect(Offset(0f, top), Offset(size.width, bottom))
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(0f, bottom)
            // A negative start and sweep trace the lower half of the oval, so the rounded end
            // faces down.
            addArc(rectBottom, -180f, -180f)
            lineTo(size.width, 0f)
            lineTo(0f, 0f)
            close()
        }
        drawPath(
            path = path,
            color = color,
            style = style,
        )
    }
}

@Composable
fun drawBar(
    fraction: Float,
    color: Color,
    style: DrawStyle,
    radius: PxRadius,
    topPadding: Dp = 0.dp,
) {
    Canvas(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxSize()
    ) {
        // The radius values are taken as dp and converted to pixels with the canvas density.
        val radiusTopLeft = radius.topLeft.dp.toPx()
        val radiusTopRight = radius.topRight.dp.toPx()
        val barTop = size.height - size.height * fraction
        val leftDiameter = radiusTopLeft * 2
        // Both top corners start at the height given by the top-left radius
        val leftArcTop = barTop - leftDiameter
        // Example: height 200, fraction 0.5 and a top-left radius of 8 px give barTop 100 and an
        // arc box from 84 to 100 that is 16 wide at the left edge.
        val rectTopLeft = Rect(Offset(0f, leftArcTop), Offset(leftDiameter, barTop))
        // This box is twice the top-right radius wide but keeps the left box's height, so unequal
        // radii give an elliptical right corner.
        val rectTopRight = Rect(Offset(size.width - radiusTopRight * 2, leftArcTop), Offset(size.width, barTop))
        val path = Path().apply {
            moveTo(0f, size.height)
            lineTo(0f, leftArcTop)
            // Quarter arcs from 180 to 270 and from 270 to 360 round the top-left and top-right
            // corners.
            addArc(rectTopLeft, 180f, 90f)
            lineTo(size.width, leftArcTop)
            addArc(rectTopRight, 270f, 90f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        drawPath(
            path = path,
            color = color,
            style = style,
        )
    }
}
