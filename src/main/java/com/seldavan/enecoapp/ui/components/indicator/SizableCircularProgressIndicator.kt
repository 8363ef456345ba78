/*
 * Draws an endless indeterminate spinner: an arc whose head runs ahead and whose tail catches up,
 * on a circle that keeps turning. One infinite transition drives four animations. Each frame, the
 * Canvas block combines them into a start angle and a sweep, which then pass through a stroke-cap
 * correction and a half-stroke inset before drawArc.
 */
package com.seldavan.enecoapp.ui.components.indicator

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

@Composable
fun SizableCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    size: Dp = 40.dp,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // The stroke is built in pixels from the current density, with square caps at both ends of the
    // arc.
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
    }

    // Sharing one transition keeps all four animations on the same clock, so head, tail and
    // rotation count stay in phase.
    val infiniteTransition = rememberInfiniteTransition()

    // Number of completed rotations within one cycle.
    val currentRotation by infiniteTransition.animateValue(
        0,
        RotationsPerCycle,
        Int.VectorConverter,
        infiniteRepeatable(
            animation = tween(
                durationMillis = RotationDuration * RotationsPerCycle,
                easing = LinearEasing
            )
        )
    )

    // The slow rotation that moves head and tail together.
    val baseRotation by infiniteTransition.animateFloat(
        0f,
        BaseRotationAngle,
        infiniteRepeatable(
            animation = tween(
                durationMillis = RotationDuration,
                easing = LinearEasing
            )
        )
    )

    // Head of the arc: jumps during the first half of each rotation.
    val endAngle by infiniteTransition.animateFloat(
        0f,
        JumpRotationAngle,
        infiniteRepeatable(
            animation = keyframes {
                // The head eases from 0 to 290° over the first 666ms, then holds at 290° for the
                // rest of the 1332ms rotation.
                durationMillis = RotationDuration
                0f at 0 using CircularEasing
                JumpRotationAngle at HeadAndTailAnimationDuration
            }
        )
    )

    // Tail of the arc: follows the head after a delay, shrinking the arc again.
    val startAngle by infiniteTransition.animateFloat(
        0f,
        JumpRotationAngle,
        infiniteRepeatable(
            animation = keyframes {
                // The tail waits at 0 until 666ms, then eases up to 290° by 1332ms, so the sweep
                // grows to 290° at mid-rotation and shrinks back to 0 at the end.
                durationMillis = RotationDuration
                0f at HeadAndTailDelayDuration using CircularEasing
                JumpRotationAngle at durationMillis
            }
        )
    )

    // progressSemantics() without a value marks the indicator as indeterminate for accessibility
    // services.
    Canvas(
        modifier
            .progressSemantics()
            .size(size)
            .focusable()
    ) {
        // Each completed rotation shifts the arc by 216°: counts 1 to 4 give 216, 72, 288 and
        // 144°, and 5 gives 1080 % 360 = 0, so the pattern lines up again at each new cycle.
        val currentRotationAngleOffset = (currentRotation * RotationAngleOffset) % 360f

        val sweep = abs(endAngle - startAngle)

        // The -90 moves angle 0 from drawArc's three o'clock position to twelve o'clock. Halfway
        // through the first rotation, baseRotation is 143 and the tail is 0, so before the cap
        // shift the arc starts at 53° and sweeps 290°.
        val offset = currentRotationAngleOffset + StartAngleOffset + baseRotation
        drawIndeterminateCircularIndicator(
            startAngle + offset,
            strokeWidth,
            sweep,
            color,
            size,
            stroke
        )
    }
}

private fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) {
    // To draw this circle we need to account for the stroke width,
    // otherwise it will be clipped
    val diameterOffset = stroke.width / 2
    // With a 120px canvas and a 12px stroke, the arc is inset by 6px on each side into a 108px
    // box, so the stroke's outer edge reaches exactly 0 and 120px.
    val arcDimen = size.minDimension - 2 * diameterOffset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = stroke
    )
}

/**
 * strokeWidth / (size / 2) is the stroke's angle in radians measured against the radius. For a 4dp
 * stroke on a 40dp indicator, 0.2 × 57.29578 / 2 ≈ 5.7° is added to the start angle.
 */
private fun DrawScope.drawIndeterminateCircularIndicator(
    startAngle: Float,
    strokeWidth: Dp,
    sweep: Float,
    color: Color,
    size: Dp,
    stroke: Stroke
) {
    // Shift the start forward by the angle the stroke cap covers (radians to degrees),
    // and keep a minimal sweep so both caps are always drawn.
    drawCircularIndicator(
        strokeWidth / (size / 2) * 57.29578f / 2f + startAngle,
        max(sweep, 0.1f),
        color,
        stroke
    )
}

/**
 * Easing for the head and tail animation, so the rotation accelerates and decelerates smoothly.
 */
private val CircularEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

private const val StartAngleOffset = -90f
private const val BaseRotationAngle = 286f
private const val RotationAngleOffset = 216f
private const val JumpRotationAngle = 290f
private const val HeadAndTailAnimationDuration = 666
private const val HeadAndTailDelayDuration = 666
private const val RotationDuration = 1332
/**
 * Five rotations of 1332ms make a 6660ms cycle, and 5 × 216° is a whole number of turns, so the
 * rotation offset is back at 0 when the cycle restarts.
 */
private const val RotationsPerCycle = 5
