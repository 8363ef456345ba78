/*
 * Draws a rounded, coloured block that shows a from section, an optional arrow icon and an
 * optional to section side by side, with each section rendered by Section using the same style.
 * The caller's modifier is extended with full width, then clipped to the style's corner radius,
 * then given the background colour. Because clip comes before background, the colour is painted
 * inside the rounded shape. The padded row is centred in the box.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Content composable for the transition block.
 * Renders the row layout with from/to sections and optional arrow.
 */
class TransitionBlockCardContent(
    val style: TransitionBlockDefinition.Style,
    val definition: TransitionBlockDefinition
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(style.borderRadius.toRoundedCornerShape())
                .background(style.backgroundColor.toColor()),
            contentAlignment = Alignment.Center
        ) {
            // spacedBy adds gaps only between children that are present. A block with both the
            // arrow and the to section has two gaps of horizontalContentSpacing, and one with
            // neither has none.
            Row(
                modifier = Modifier.padding(
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                    bottom = style.padding.bottom.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(style.horizontalContentSpacing.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // From section
                Section(definition.fromSection, style)

                // Arrow (if present)
                if (definition.showArrow) {
                    Column {
                        // The icon comes from the style rather than the definition, so showArrow
                        // only decides whether it appears.
                        ImageComponent(style.icon)
                    }
                }

                // To section (if present)
                definition.toSection?.let { toSection ->
                    Section(toSection, style)
                }
            }
        }
    }
}
