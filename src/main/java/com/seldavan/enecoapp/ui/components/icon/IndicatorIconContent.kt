/*
 * Draws an image with an optional circular indicator dot pinned to one of its four corners. The
 * definition supplies the image, the corner and whether the dot shows. The style supplies the dot
 * size, the fill colour and a ring border. The dot is two stacked boxes: an outer circle in the
 * border colour, and an inner circle shrunk by padding.
 */
package com.seldavan.enecoapp.ui.components.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorIconDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun IndicatorIconContent(
    definition: IndicatorIconDefinition<*>,
    style: IndicatorIconDefinition.Style?,
    modifier: Modifier = Modifier,
) {
    // Maps each corner position to the matching Box alignment; with no else branch, a new Position
    // value would stop this from compiling.
    val indicatorAl = when (definition.indicatorPosition) {
        IndicatorIconDefinition.Position.TOP_START -> Alignment.TopStart
        IndicatorIconDefinition.Position.TOP_END -> Alignment.TopEnd
        IndicatorIconDefinition.Position.BOTTOM_START -> Alignment.BottomStart
        IndicatorIconDefinition.Position.BOTTOM_END -> Alignment.BottomEnd
    }

    Box(
        modifier = modifier,
    ) {

        ImageComponent(properties = definition.image)

        // style must be non-null whenever showIndicator is true, since it is dereferenced with !!
        // just below.
        if (definition.showIndicator) {
            // Outer circle in the border color; the inner circle is inset by the border thickness.
            val borderColor = style!!.border.color.toColor()
            // RoundedCornerShape(50) means 50 percent corners, so when indicatorSize gives a
            // square the clip is a full circle.
            Box(
                modifier = Modifier
                    .align(indicatorAl)
                    .size(style.indicatorSize)
                    .clip(RoundedCornerShape(50))
                    .background(borderColor),
            ) {
                // Same size as the outer box but padded by the border thickness on every side, so
                // a 12 dp dot with a 2 dp border leaves an 8 dp fill inside a 2 dp ring.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(style.indicatorSize)
                        .padding(style.border.thickness.dp)
                        .clip(RoundedCornerShape(50))
                        .background(style.indicatorColor.toColor()),
                )
            }
        }
    }
}
