/*
 * Draws one column of a bar graph: a filled bar for barWidth, a dashed outline for barHeight when
 * it is positive, and a vertical selection marker when selected. Both values are fractions of the
 * drawable height and are passed through Animatable instances. With animate set, LaunchedEffect
 * grows each value from zero to its target.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.BarGraphDefinition
import com.seldavan.enecoapp.ui.canvas.drawBar
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun BarGraph(
    modifier: Modifier = Modifier.width(40.dp).height(300.dp),
    barWidth: Float,
    barHeight: Float,
    style: BarGraphDefinition.Style,
    isSelected: Boolean = false,
    animate: Boolean = false,
) {
    val enableAnimation = animate
    Box(modifier = modifier) {
        // Without animation the key is the target itself, so each new value recreates the
        // Animatable already at that value; with animation the key is null, so one instance is
        // kept and the LaunchedEffect moves it.
        val widthAnimation = remember(if(enableAnimation) null else barWidth){ Animatable(if(enableAnimation) 0.0f else barWidth) }
        val heightAnimation = remember(if(enableAnimation) null else barHeight){ Animatable(if(enableAnimation) 0.0f else  barHeight) }
        // The effect restarts whenever barWidth changes and animates from the current value, not
        // from zero, after the first show.
        if (enableAnimation){ LaunchedEffect(barWidth) { widthAnimation.animateTo(barWidth) } }
        drawBar(fraction = widthAnimation.value, color = style.activeColor.toColor(), style = Fill, topPadding = 32.dp)
        // A zero or negative estimate draws no outline; with animation the height Animatable then
        // stays at 0.
        if (barHeight > 0f) {
            if (enableAnimation){ LaunchedEffect(barHeight) { heightAnimation.animateTo(barHeight) } }
            val strokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
            // Alternating 10px dashes and 10px gaps mark the estimate as an outline, not a filled
            // bar.
            drawBar(fraction = heightAnimation.value, color = style.estimatedBorder.color.toColor(), style = Stroke(width = strokeWidth, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))), topPadding = 32.dp)
        }
        if (isSelected) {
            // The marker stops at the taller bar, for example width 0.4 and height 0.7 give 0.7.
            maxOf(heightAnimation.value, widthAnimation.value).drawSelectionBar(color = style.selectedColor.toColor(), bottomOffset = 32.dp)
        }
    }
}

@Composable
private fun Float.drawSelectionBar(color: Color, bottomOffset: Dp) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Vertical marker from the top edge down to the top of the bar
        val barAreaHeight = size.height - bottomOffset.toPx()
        // For example, a height of 300px, a 32px offset and a fraction of 0.5 give a bar area of
        // 268 and lineEnd 300 − 134 = 166. A fraction of 0 reaches the bottom edge, and 1 stops at
        // the offset.
        val lineEnd = size.height - barAreaHeight * this@drawSelectionBar
        drawLine(
            color = color,
            start = Offset(x = size.width / 2, y = 0F),
            end = Offset(x = size.width / 2, y = lineEnd),
            strokeWidth = 4.dp.toPx(),
        )
    }
}
