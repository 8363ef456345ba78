/*
 * Draws a list of icon-text items in one Column, rendering each through IconTextComponent with the
 * list style's item style. The list style controls corner rounding, an optional background colour,
 * inner padding and the spacing between items.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.ui.extensions.applyIfNotNull
import com.seldavan.enecoapp.ui.extensions.token.toColor

class IconTextListContentComposable(
    val style: IconTextListDefinition.Style,
    private val definition: IconTextListDefinition,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Order matters here: clipping first rounds the corners of the background drawn after it,
        // and padding comes last so the items are inset inside the coloured area rather than
        // outside it.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(style.roundedEdgesPadding.dp))
                .fillMaxWidth(1f)
                .applyIfNotNull(style.backgroundColor?.toColor(), BackgroundModifierFunction.instance)
                .padding(
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                    bottom = style.padding.bottom.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(style.itemSpacing.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are drawn in the order given, and an empty list still leaves a clipped, padded
            // column.
            for (item in definition.items) {
                // Each item gets a fresh full-width Modifier, so the caller's modifier applies
                // only to the Column.
                IconTextComponent(
                    item,
                    Modifier.fillMaxWidth(1f),
                    style.itemStyle
                )
            }
        }
    }
}
