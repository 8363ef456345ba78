/*
 * Renders a badge from a BadgeDefinition, with the style's shape choosing a clip shape, a text
 * alignment and, for circles only, a square-measuring layout step. ComponentLayout supplies an
 * inner modifier. The Box adds rotation, clipping, the loadable modifier, background, the optional
 * square layout and padding to it, then draws the definition's text inside. By default the style
 * comes from the definition applied to appStyling.
 */
package com.seldavan.enecoapp.ui.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.math.max

@Composable
fun BadgeComponent(
    definition: BadgeDefinition,
    modifier: Modifier = Modifier,
    style: BadgeDefinition.Style = definition.provideStyle(appStyling)
) {
    // PILL and CIRCLE both use 50 percent corners, which fully rounds the short sides. ARROW cuts
    // only the two end corners, so the end side tapers to a point.
    val shape = when (style.shape) {
        BadgeDefinition.Style.Shape.PILL, BadgeDefinition.Style.Shape.CIRCLE -> RoundedCornerShape(50)
        BadgeDefinition.Style.Shape.ARROW -> CutCornerShape(
            topStartPercent = 0, topEndPercent = 50,
            bottomEndPercent = 50, bottomStartPercent = 0
        )
    }

    // A circle badge is measured as a square of its larger side, content centered
    val componentModifier = if (style.shape == BadgeDefinition.Style.Shape.CIRCLE) {
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            val width = placeable.width
            val height = placeable.height
            val size = max(width, height)
            layout(size, size) {
                // For example, padded content of 40x20 px gives size 40 and is placed at (0, 10)
                // inside a 40x40 box.
                placeable.place((size - width) / 2, (size - height) / 2)
            }
        }
    } else {
        Modifier
    }

    // Text is centered for the rounded shapes and start-aligned for ARROW, whose end side is cut
    // away.
    val textAlign = when (style.shape) {
        BadgeDefinition.Style.Shape.PILL, BadgeDefinition.Style.Shape.CIRCLE -> TextAlign.Center
        BadgeDefinition.Style.Shape.ARROW -> TextAlign.Start
    }

    ComponentLayout(
        modifier,
        definition,
        { innerModifier: Modifier ->
            val padding = style.padding
            // The square layout comes after clip and background but before padding, so it measures
            // the padded content, and the clip and background cover the enlarged square. Rotation
            // comes first, so it turns the whole clipped badge.
            Box(
                modifier = innerModifier.then(
                    Modifier
                        .rotate(style.rotationDegrees)
                        .clip(shape)
                        .loadable()
                        .background(style.backgroundColor.toColor())
                        .then(componentModifier)
                        .padding(
                            start = padding.leading.dp,
                            top = padding.top.dp,
                            end = padding.trailing.dp,
                            bottom = padding.bottom.dp
                        )
                )
            ) {
                AttributedTextComponent(
                    definition.text,
                    textAlign = textAlign,
                    color = style.foregroundColor.toColor()
                )
            }
        })
}
