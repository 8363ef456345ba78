/*
 * Draws one circle-graph label in two layers: a Canvas that strokes a connector line along the
 * label's angle, and a custom Layout that holds a rounded, hint-coloured text box. renderContent
 * derives every radius from the shorter side of the constraints. It then passes the label and a
 * computed anchor point to LabelLayoutPolicy, which places the box during measurement. The
 * connector is a DrawScope extension in the companion and is called from the Canvas here.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Renders a label positioned around the circle graph by polar coordinates,
 * plus a line connecting the label to the graph.
 */
internal class CircleGraphLabelsContent(
    private val modifier: Modifier,
    private val label: CompositeCircleGraph.Label,
    private val labelSize: Float,
    private val labelOffset: Float
) {

    companion object {

        /**
         * Strokes a 1dp white, butt-capped line between the points calculatePositions returns for
         * radius gap and radius outerRadius at the label's angle; both radii are truncated to Int
         * first, so fractional pixels are dropped (gap 100.7 becomes 100).
         */
        fun DrawScope.drawConnector(
            gap: Float,
            label: CompositeCircleGraph.Label,
            boxCenter: Offset,
            outerRadius: Float
        ) {
            val start = calculatePositions(gap.toInt(), label.degrees, boxCenter)
            val end =
                calculatePositions(
                    outerRadius.toInt(),
                    label.degrees,
                    boxCenter
                )

            drawLine(
                color = Color.White,
                start = start,
                end = end,
                strokeWidth = 1.dp.toPx(),
                cap = StrokeCap.Butt
            )
        }
    }

    /**
     * Draws a single label within the circular graph.
     *
     * The label area has the same size as the available constraints.
     * The label is placed just outside the outer circle, along the
     * label's angle, and a line is drawn from inside the ring to the
     * outer circle.
     */
    @Composable
    @Suppress("MagicNumber")
    fun BoxWithConstraintsScope.renderContent() {
        val density = LocalDensity.current
        val labelSizeInPx =
            with(density) { labelSize.dp.toPx() }

        // Radii come from the shorter side, but boxCenter below uses the full width and height;
        // e.g. 400x300 px with labelSize 40 px gives outterRadius (300-40)/2 = 130, innerRadius
        // 110, outerCircleRadius 150, and with labelOffset 10 px lineStartRadius 100.
        val constraintSize =
            minOf(
                constraints.maxWidth,
                constraints.maxHeight
            )
        val outterRadius =
            (constraintSize - labelSizeInPx) / 2
        val innerRadius = outterRadius - labelSizeInPx / 2
        val lineStartRadius = innerRadius - with(density) { labelOffset.dp.toPx() }
        val outerCircleRadius = outterRadius + labelSizeInPx / 2
        // center of the available area, in pixels
        val boxCenter =
            Offset(
                x = constraints.maxWidth / 2f,
                y = constraints.maxHeight / 2f
            )

        // The line starts labelOffset inside the inner radius and ends on the outer circle edge.
        Canvas(modifier = modifier.fillMaxSize()) {
            drawConnector(lineStartRadius, label, boxCenter, outerCircleRadius)
        }

        // The anchor sits 2dp beyond the outer circle edge on the same angle; with the numbers
        // above at density 1 that is radius 152, truncated to Int before calculatePositions.
        val labelPosition =
            calculatePositions(
                (with(density) { 2.dp.toPx() } + outerCircleRadius).toInt(),
                label.degrees,
                boxCenter
            )

        // The policy is rebuilt only when label or labelPosition changes, e.g. after a resize
        // moves the anchor; otherwise the same instance is kept across recompositions.
        val measurePolicy = remember(label, labelPosition) {
            LabelLayoutPolicy(label, labelPosition)
        }
        // The single boxed text child is placed by LabelLayoutPolicy from labelPosition, not by
        // Box alignment.
        Layout(
            content = {
                Box(
                    modifier =
                    Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = ColorToken.APP_HINT_BACKGROUND.toColor(),
                            shape = RoundedCornerShape(2.dp)
                        )
                ) {
                    AttributedTextComponent(
                        label.label,
                        Modifier.padding(3.dp)
                    )
                }
            },
            modifier = modifier.wrapContentWidth().wrapContentHeight(),
            measurePolicy = measurePolicy
        )
    }
}
