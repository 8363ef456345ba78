/*
 * Builds a comparison graph as a centred column: a bottom-aligned row with the left bar on one
 * side and the pill stacked over the right bar on the other, then a divider, then an optional
 * explanation. Every spacing and padding comes from the Style, converted to dp, so layout changes
 * go through the style. The left bar gets extra top padding, so the bars line up at the bottom
 * even though only the right side carries the pill.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * This composable lays out the component according to the given style.
 *
 * Contents are laid out vertically:
 *  - Graph Bars, with the pill above the right bar
 *  - Divider
 *  - Optional explanation
 */
internal class ComparisonGraphContent(
    private val style: ComparisonGraphDefinition.Style,
    private val definition: ComparisonGraphDefinition
) {
    @Composable
    @Suppress("MagicNumber")
    operator fun invoke(modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Row height is clamped to 65–150dp, and overlappingBarsAreaWidth sets the gap between
            // the two sides. Bottom alignment keeps both bars on one baseline above the divider
            // whatever their heights.
            Row(
                modifier = Modifier.heightIn(min = 65.dp, max = 150.dp),
                horizontalArrangement = Arrangement.spacedBy(style.overlappingBarsAreaWidth.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Box(
                    modifier = Modifier.padding(top = style.leftBarTopPaddingToCompensatePill.dp)
                ) {
                    ComparisonBarComponent(
                        definition,
                        style,
                        ComparisonGraphDefinition.Style.Position.LEFT
                    )
                }

                // The pill and the right bar are separated by the pill's own paddingTop and
                // centred horizontally, so the pill sits over the middle of the bar.
                Column(
                    verticalArrangement = Arrangement.spacedBy(style.pillSpecs.paddingTop.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PillComponent(
                        definition,
                        style
                    )
                    ComparisonBarComponent(
                        definition,
                        style,
                        ComparisonGraphDefinition.Style.Position.RIGHT
                    )
                }
            }

            DividerComponent()

            // When explanation is null nothing follows the divider; otherwise the text is centred
            // with verticalContentSpacing above it.
            definition.explanation?.let {
                TextComponent(
                    it,
                    style.explanationStyle,
                    Modifier.padding(top = style.verticalContentSpacing.dp),
                    TextAlign.Center
                )
            }
        }
    }
}
