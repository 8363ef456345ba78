/*
 * Builds one column of a period overview chart as a composable lambda that must run inside a
 * RowScope. The top section draws a positive bar, or a placeholder when the target fraction is
 * zero, plus an optional target line. Below a divider, a lower section sized by maxValue draws a
 * downward capsule for negative fractions, and a label sits at the bottom. The bar height, bar
 * colour and indicator position come from State holders whose current values are read while
 * drawing. The whole item is clipped, optionally tinted and optionally clickable.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalDensity

import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartItemDefinition
import com.seldavan.enecoapp.ui.canvas.DrawAlign
import com.seldavan.enecoapp.ui.canvas.drawBar
import com.seldavan.enecoapp.ui.canvas.drawCapsuleBarFromTop
import com.seldavan.enecoapp.ui.canvas.drawLine
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.applyIfNotNull
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * weight(1f) comes from the passed RowScope, so each item built this way gets an equal share of
 * the row's width. The caller's modifier comes first, then the clip, the optional background, the
 * optional click and the top padding, in that order. This keeps the background and the click area
 * inside the rounded shape.
 */
internal fun PeriodOverviewChartItemContent(
    scope: RowScope,
    style: PeriodOverviewChartItemDefinition.Style,
    definition: PeriodOverviewChartItemDefinition<*>,
    maxValue: Float?,
    barHeightState: State<Float>,
    barFractionState: State<Color>,
    indicatorPositionState: State<Float>,
): @Composable (Modifier) -> Unit = { modifier ->
    val itemRadius = style.backgroundRadius.toRoundedCornerShape()

    val backgroundColor = definition.labelBackground?.toColor()
    val itemModifier = with(scope) { modifier.weight(1f) }
        .clip(itemRadius)
        .applyIfNotNull(backgroundColor) { current, color -> current.background(color) }
        .clickableWithOptional(
            event = definition.onItemSelected,
            analyticsEvent = definition.analytics?.onSelect
        )
        .padding(top = style.topPadding.dp)

    val barPadding = style.barPadding

    Column(
        modifier = itemModifier,
    ) {
        // The bar area has weight 1f and the lower area has weight maxValue, so the space left
        // over is shared in that ratio. With maxValue 0.5, the top gets two thirds of it and the
        // bottom one third.
        Box(
            modifier = Modifier
                .padding(
                    start = barPadding.leading.dp,
                    top = barPadding.top.dp,
                    end = barPadding.trailing.dp,
                    bottom = barPadding.bottom.dp,
                )
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Converts indicatorLineHeight from dp to pixels at the current density, for the line
            // thickness.
            val barHeightDp = with(LocalDensity.current) { style.indicatorLineHeight.dp.toPx() }

            // A positive fraction draws the bar in the colour from barFractionState. Exactly zero
            // draws a placeholder in the empty chart colour and radius, but only if
            // showPlaceholderWhenEmpty is set. A negative fraction draws nothing here and is
            // handled in the lower section.
            if (definition.targetBarFraction > 0f) {
                drawBar(
                    barHeightState.value,
                    barFractionState.value,
                    Fill,
                )
            } else if (definition.targetBarFraction == 0f && definition.showPlaceholderWhenEmpty) {
                drawBar(
                    barHeightState.value,
                    style.emptyChartColor.toColor(),
                    Fill,
                    style.emptyChartRadius,
                )
            }

            // The line is drawn after the bar, so it appears over it, placed by
            // indicatorPositionState with DrawAlign.TOP.
            if (definition.showTargetIndicator) {
                drawLine(
                    indicatorPositionState.value,
                    style.indicatorLineColor.toColor(),
                    barHeightDp,
                    align = DrawAlign.TOP,
                )
            }
        }

        DividerComponent(Modifier.fillMaxWidth(1f))

        // The lower section exists only when maxValue is non-null; without it, a negative fraction
        // draws no bar.
        if (maxValue != null) {
            Box(
                modifier = Modifier
                    .padding(
                        start = barPadding.leading.dp,
                        top = barPadding.top.dp,
                        end = barPadding.trailing.dp,
                        bottom = barPadding.bottom.dp,
                    )
                    .fillMaxWidth(1f)
                    .weight(maxValue),
            ) {
                // For a negative fraction the height is negated and divided by maxValue: a height
                // of -0.2 with maxValue 0.5 passes 0.4 to the capsule drawing from the top of this
                // section.
                if (definition.targetBarFraction < 0) {
                    drawCapsuleBarFromTop(
                        -barHeightState.value / maxValue,
                        barFractionState.value,
                        Fill,
                    )
                }
            }
        }

        // The background is applied after the horizontal padding, so it leaves those insets
        // uncovered. The vertical padding is added later in the Box, so the tinted area includes
        // it.
        val labelModifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = style.labelPadding.leading.dp,
                end = style.labelPadding.trailing.dp,
            )
            .then(definition.labelBackground?.toColor()?.let { Modifier.background(it) } ?: Modifier)

        Box(
            modifier = labelModifier.padding(
                top = style.labelPadding.top.dp,
                bottom = style.labelPadding.bottom.dp,
            ),
            contentAlignment = Alignment.Center,
        ) {
            // The label is limited to three lines.
            TextComponent(
                text = definition.label,
                style = definition.labelTextStyle,
                maxLines = 3,
            )
        }
    }
}
