/*
 * Draws ring gauges in Compose. CircleGraphComponent turns a value into an angle and, if asked,
 * animates toward it. DrawGraph paints that angle on a Canvas as a neutral track plus an active
 * arc, with extra layers past a full turn and an arrow for negative values.
 * MultiCircleGraphComponent stacks several rings concentrically by padding each one further in,
 * and can place a label just inside the innermost ring. CompositeCircleGraphComponent puts those
 * rings in a 180dp box with centered texts and an optional status image.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.GradientColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.colors
import com.seldavan.enecoapp.ui.extensions.token.toBrush
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

@Composable
fun CircleGraphComponent(
  item: CircleGraph,
  modifier: Modifier = Modifier,
  thickness: Dp = 16.dp,
  animate: Boolean = true,
) {
  // Degrees per unit of value. For example, min 0, max 180 and value 90 give 2 degrees per unit
  // and a target of 180 degrees.
  val maxMinRange = 360 / (item.properties.maxValue - item.properties.minValue)
  // The value is scaled relative to min, so min sits at the start of the arc. Values past
  // max give more than 360 degrees and take the overflow path in DrawGraph; values below min give a
  // negative angle.
  val sweepTarget = (item.properties.value - item.properties.minValue) * maxMinRange
  val animatedStart = if (animate) 0f else sweepTarget
  // The Animatable is remembered without a key, so its start value is fixed at first composition.
  // Later targets animate from wherever the arc currently is.
  val startAngle = remember { Animatable(animatedStart) }
  if (animate) {
    // Keyed on the target, so a new value cancels any running animation and animates from the
    // current angle.
    LaunchedEffect(sweepTarget) {
      startAngle.animateTo(sweepTarget)
    }
  }

  DrawGraph(
    modifier = modifier
      .fillMaxWidth(),
    thickness = thickness,
    startAngle = if (animate) startAngle.value else sweepTarget,
    style = item.style,
  )
}

@Composable
fun CompositeCircleGraphComponent(
  properties: CompositeCircleGraph.Properties,
  centerText: AttributedText?,
  footerText: AttributedText? = null,
) {
  Box(
    modifier = Modifier
      .height(180.dp)
      .fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    Box(modifier = Modifier.fillMaxWidth()) {
      // The status image is a 40dp overlay in the top-right corner and does not take space from
      // the ring box.
      properties.statusImage?.let {
        Box(
          modifier = Modifier
            .align(Alignment.TopEnd)
            .size(40.dp, 40.dp),
        ) {
          ImageComponent(
            properties = ImageDefinition(image = it),
            modifier = Modifier
              .fillMaxWidth()
              .fillMaxHeight(),
          )
        }
      }

      Box(
        modifier = Modifier
          .height(180.dp)
          .fillMaxWidth(),
        contentAlignment = Alignment.Center,
      ) {
        Column(
          modifier = Modifier.width(140.dp),
          verticalArrangement = Arrangement.spacedBy(SpacingToken.X.toDp()),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          centerText?.let {
            AttributedTextComponent(
              it,
            )
          }

          footerText?.let {
            AttributedTextComponent(
              it,
              textAlign = TextAlign.Center,
            )
          }
        }
        // Later Box children draw on top, so the rings are painted over the centered texts.
        MultiCircleGraphComponent(data = properties)
      }
    }
  }
}

// Moves a label of the given size so that it lies outside the anchor point in the direction of the angle.
internal fun determineLabelPosition(angle: Int, anchor: Offset, size: Size): Offset {
  // For angle 0 (top), the label is centered horizontally and its bottom edge sits on the anchor.
  // For 90 its left edge is on the anchor and it is centered vertically. For 180 it hangs centered
  // below the anchor.
  val halfHeight = size.height / 2
  val halfWidth = size.width / 2
  val angleInRadians = angle * Math.PI / 180
  val x = sin(angleInRadians).toFloat()
  val y = -cos(angleInRadians).toFloat() * halfHeight - halfHeight
  return Offset(anchor.x + (x * halfWidth - halfWidth), anchor.y + y)
}

@Composable
private fun DrawLabel(label: CompositeCircleGraph.Label, labelSize: Dp, modifier: Modifier, labelOffset: Dp = 0.dp) {
  BoxWithConstraints(modifier = modifier) {
    val density = LocalDensity.current
    // Starts as Size.Zero, so the first pass places the label as a point. onSizeChanged then
    // stores the measured size, which recomposes with the corrected position.
    var textSize by remember { mutableStateOf(Size.Zero) }
    // With a 180dp box, three 16dp rings and 4dp spacing, labelOffset is 40dp and the radius is 90
    // - 40 - 16 = 34dp, the inner edge of the innermost ring.
    val radius = with(density) { (maxWidth / 2 - labelOffset - labelSize).roundToPx() }
    val center = with(density) { Offset(maxWidth.toPx() / 2, maxHeight.toPx() / 2) }
    val anchor = calculatePositions(radius, label.degrees, center)
    val position = determineLabelPosition(label.degrees, anchor, textSize)
    AttributedTextComponent(
      label.label,
      modifier = Modifier
        .onSizeChanged { textSize = it.toSize() }
        .offset { IntOffset(position.x.roundToInt(), position.y.roundToInt()) },
    )
  }
}

@Composable
private fun DrawGraph(
  modifier: Modifier,
  thickness: Dp,
  startAngle: Float,
  style: CircleGraph.Style,
) {
  val neutral = style.neutralColor.toColor()
  val active = style.activeColor.toColor()
  val overflow = style.overflowColor.toColor()
  val isNegative = startAngle < 0
  val absAngle = abs(startAngle)
  // A gradient runs from its first color at the arc's start to its last color after a quarter
  // turn. Past that, the last color holds. The brush is drawn inside the rotating transform, so
  // the gradient turns with the arc.
  val brush = when (val color = style.activeColor) {
    is GradientColor -> Brush.sweepGradient(
      0f to color.colors().first(),
      0.25f to color.colors().last(),
    )
    is LightAndDarkColor -> color.toBrush()
    else -> color.alwaysLight.toBrush()
  }
  Canvas(modifier = modifier.fillMaxWidth()) {
    val strokeWidth = thickness.toPx()
    // The stroke is centered on the radius, so subtracting its width keeps the whole ring inside
    // the smaller side of the canvas.
    val diameter = calculateDiameter(size, strokeWidth)
    val radius = diameter / 2
    val cap = if (style.capped) StrokeCap.Round else StrokeCap.Square
    val capOffset = calculateCapOffset(radius, strokeWidth)
    // Caps extend half a stroke past each arc end, so the arc is trimmed by capOffset at both
    // ends. With radius 100px and stroke 20px, capOffset is about 5.73 degrees, so 90 degrees
    // draws from 5.73 for 78.54 and its caps reach 0 and 90.
    val sweep = calculateSweep(capOffset, absAngle)
    val arcSize = Size(diameter, diameter)
    val arcOffset = Offset((size.width - diameter) / 2f, (size.height - diameter) / 2)

    // The track is skipped only once the trimmed sweep covers a full turn.
    if (sweep < 360f) {
      drawCircle(
        color = neutral,
        radius = radius,
        style = Stroke(width = strokeWidth),
      )
    }

    // Negative values run counter-clockwise; all arcs start at the top.
    withTransform({
      if (isNegative) {
        // Mirroring about the center flips the direction of every arc drawn in this block. The top
        // stays the start because the rotation also applies.
        scale(-1f, 1f)
      }
      rotate(-90f)
    }) {
      // From a full turn onward, the active color fills the whole ring. The layers below then mark
      // where the value ends.
      if (absAngle < 360f) {
        drawArc(
          brush = brush,
          startAngle = capOffset,
          sweepAngle = sweep,
          useCenter = false,
          topLeft = arcOffset,
          size = arcSize,
          style = Stroke(width = strokeWidth, cap = cap),
        )
      } else {
        drawCircle(
          color = active,
          radius = radius,
          style = Stroke(width = strokeWidth),
        )

        // Shadow at the end of the overflowing arc, clipped to the ring.
        withTransform({
          // Combined with the outer -90 rotation, the shadow sits `sweep` degrees clockwise from
          // the top. The two oval clips confine it to the ring's stroke band.
          rotate(sweep + 90f)
          val innerClip = Path()
          innerClip.addOval(Rect(center = Offset(size.width / 2, size.height / 2), radius = (diameter - strokeWidth) / 2))
          clipPath(innerClip, ClipOp.Difference)
          val outerClip = Path()
          outerClip.addOval(Rect(center = Offset(size.width / 2, size.height / 2), radius = (diameter + strokeWidth) / 2))
          clipPath(outerClip, ClipOp.Intersect)
        }) {
          val shadowY = (size.height - diameter - strokeWidth) / 2
          // The paint's own color has zero alpha, so only the blurred shadow layer shows. 30f is
          // in pixels, not dp.
          drawContext.canvas.drawCircle(Offset(size.width / 2f, shadowY), 30f, createShadowPaint())
        }

        // For 450 degrees, sweep is 438.54, so this quarter arc spans -5.73 to 84.27 degrees from
        // the top. Its end cap lands at 90, where the value ends, and it is drawn over the shadow.
        withTransform({ rotate(sweep % 360 - 90) }) {
          drawArc(
            brush = brush,
            startAngle = capOffset,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = arcOffset,
            size = arcSize,
            style = Stroke(width = strokeWidth, cap = cap),
          )
        }

        // A 2dp half-ring in the overflow color, opening backward, outlines the leading end of the
        // overflowing arc.
        withTransform({ rotate(sweep + 90f) }) {
          val tipWidth = 2.dp.toPx()
          val tipSize = strokeWidth + tipWidth
          drawArc(
            color = overflow,
            startAngle = 270f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(size.width / 2f - tipWidth, (size.height - diameter - strokeWidth - tipWidth) / 2),
            size = Size(tipSize, tipSize),
            style = Stroke(width = tipWidth, cap = cap),
          )
        }
      }
    }

    if (isNegative) {
      // Drawn outside the mirrored transform, so the arrow is at the top pointing left, the
      // counter-clockwise direction. It is rotated back by capOffset onto the first cap.
      withTransform({ rotate(-capOffset) }) {
        drawPath(
          createArrowPath(size.width / 2f, strokeWidth / 2),
          color = overflow,
          alpha = 1f,
          style = Stroke(width = 1.5.dp.toPx(), cap = cap),
        )
      }
    }
  }
}

@Composable
fun MultiCircleGraphComponent(
  data: CompositeCircleGraph.Properties,
  modifier: Modifier = Modifier.width(180.dp).height(180.dp),
  thickness: Dp = 16.dp,
  spacing: Dp = 4.dp,
) {
  Box {
    // Ring i is padded inward by (spacing + thickness) * i, so with the defaults each ring sits
    // 20dp inside the previous one, leaving a 4dp gap.
    data.graphs.forEachIndexed { index, graph ->
      CircleGraphComponent(
        item = graph,
        modifier = modifier.padding((spacing + thickness) * index),
        thickness = thickness,
      )
    }
    data.label?.let {
      DrawLabel(
        label = it,
        labelSize = thickness,
        modifier = modifier,
        labelOffset = (thickness + spacing) * (data.graphs.size - 1),
      )
    }
  }
}

/**
 * The smaller side bounds the circle, so non-square canvases still fit it.
 */
private fun calculateDiameter(size: Size, strokeWidth: Float): Float =
  (if (size.width > size.height) size.height else size.width) - strokeWidth

/**
 * The result is the angle that half the stroke width covers along the circumference at this
 * radius.
 */
private fun calculateCapOffset(radius: Float, strokeWidth: Float): Float {
  val circumference = 2 * PI * radius
  val degreesPerPixel = 360 / circumference
  return (degreesPerPixel * (strokeWidth / 2)).toFloat()
}

/**
 * When the angle is smaller than both caps together, it is returned untrimmed so the sweep never
 * goes negative. With capOffset 5.73, 8 stays 8 instead of -3.46.
 */
private fun calculateSweep(capOffset: Float, sweepCurrentValue: Float): Float {
  val angleWithoutCaps = sweepCurrentValue - (capOffset * 2)
  return if (sweepCurrentValue < (capOffset * 2)) {
    sweepCurrentValue
  } else {
    angleWithoutCaps
  }
}

/**
 * A stroked open chevron: a 4dp-half-length line with its head pointing toward negative x.
 */
private fun DrawScope.createArrowPath(centerX: Float, centerY: Float): Path {
  val arrowSize = 4.dp.toPx()
  val path = Path()
  path.moveTo(centerX + arrowSize, centerY)
  path.lineTo(centerX - arrowSize, centerY)
  val head = Path()
  head.moveTo(centerX, centerY - arrowSize)
  head.lineTo(centerX - arrowSize, centerY)
  head.lineTo(centerX, centerY + arrowSize)
  path.addPath(head)
  return path
}

/**
 * A fully transparent fill with an 80% black shadow layer, blurred 20dp and offset 4dp right and
 * down.
 */
private fun DrawScope.createShadowPaint(): Paint {
  val shadowColor = Color.Black.copy(alpha = .8f).toArgb()
  val paintColor = Color.Black.copy(alpha = 0f).toArgb()
  return Paint()
    .apply {
      asFrameworkPaint().apply {
        color = paintColor
        setShadowLayer(
          20.dp.toPx(),
          4.dp.toPx(),
          4.dp.toPx(),
          shadowColor,
        )
      }
    }
}
