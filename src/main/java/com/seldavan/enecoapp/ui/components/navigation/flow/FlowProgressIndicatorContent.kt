/*
 * Draws a step indicator: a row of equally weighted step links with an arrow icon between each
 * pair, and a colored bar under the active step. The bar's placement comes from layout callbacks.
 * The active item's box reports its x offset in the row, and its link reports its own offset and
 * its width with the link padding removed. Both callbacks write into one remembered
 * IndicatorPosition. Once that value passes isValid, a transition animates the bar's offset and
 * width whenever the value changes, so the bar appears only after a layout pass has filled it in.
 */
package com.seldavan.enecoapp.ui.components.navigation.flow

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Content of the flow progress indicator: a row of step links separated by arrow icons,
 * with an animated border line under the active step.
 */
class FlowProgressIndicatorContent<Event : AbstractEvent>(
    val style: FlowProgressIndicatorDefinition.Style,
    val definition: FlowProgressIndicatorDefinition<Event>,
) {

    /**
     * Builds the whole indicator inside the given modifier, which is applied before the
     * background, padding and fixed height.
     */
    @Composable
    fun composeIndicator(modifier: Modifier) {
        // Padding is in plain numbers and converted to dp per edge, so leading and trailing map to
        // start and end.
        val padding = style.padding
        // The column's height is style.height. The row gets style.height minus borderHeight, and
        // the bar gets borderHeight, so for 40 and 2 the row is 38dp and the bar 2dp.
        Column(
            modifier = modifier
                .background(
                    color = style.backgroundColor.toColor(),
                    shape = RectangleShape,
                )
                .padding(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp,
                )
                .fillMaxWidth()
                .height(style.height.dp),
        ) {
            // Kept across recompositions; writing it from the layout callbacks triggers a
            // recomposition that draws or moves the bar.
            var activeRowItemPosition by remember { mutableStateOf(IndicatorPosition()) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((style.height - style.borderHeight).dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every item takes an equal share of the row width, and n items get n - 1 arrows;
                // an empty list draws an empty row and never sets the position.
                definition.items.forEachIndexed { index, item ->
                    val trailing = LocalDensity.current.run { style.linkStyle.padding.trailing.dp.toPx() }
                    // Padding is turned into pixels because the layout coordinates below are in
                    // pixels.
                    val leading = LocalDensity.current.run { style.linkStyle.padding.leading.dp.toPx() }

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            // offset of the item within the row
                            .onGloballyPositioned { layoutCoordinates ->
                                if (item.state == FlowProgressIndicatorDefinition.Link.State.ACTIVE) {
                                    // copy changes only xPos, keeping the labelOffset and width
                                    // written by the link callback.
                                    activeRowItemPosition = activeRowItemPosition.copy(
                                        xPos = layoutCoordinates.positionInParent().x,
                                    )
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Its modifier measures the link relative to its parent box, so this
                        // offset is added to xPos rather than to the row.
                        FlowProgressIndicatorStepComponent(
                            FlowProgressIndicatorDefinition.Link.Data(style.linkStyle, item),
                            // offset and width of the link inside the item, without the link padding
                            Modifier.onGloballyPositioned { layoutCoordinates ->
                                if (item.state == FlowProgressIndicatorDefinition.Link.State.ACTIVE) {
                                    // Strips the link padding. With 8px leading, 8px trailing and
                                    // a 120px link at x 10, labelOffset is 18 and width is 104.
                                    activeRowItemPosition = activeRowItemPosition.copy(
                                        labelOffset = layoutCoordinates.positionInParent().x + leading,
                                        width = layoutCoordinates.size.width - trailing - leading,
                                    )
                                }
                            },
                        )
                    }
                    // add arrow to start next link, except the last one
                    if (index != definition.items.size - 1) {
                        // Only the height is fixed at 16; the icon tint follows the style.
                        ImageComponent(
                            properties = ImageDefinition(
                                image = style.iconStyle.icon,
                                size = Dimension(
                                    height = 16,
                                ),
                                tint = style.iconStyle.color,
                            ),
                        )
                    }
                }
            }

            // Until the callbacks have filled the position enough to pass isValid, no bar is
            // drawn.
            if (activeRowItemPosition.isValid()) {
                // timely move absolutely positioned element
                val transition = updateTransition(activeRowItemPosition, label = "")
                // Each target comes from the position value, so a change of active step slides the
                // bar instead of jumping it.
                val position by transition.animateFloat(label = "") { it.position }
                // Animates the bar width in pixels, converted to dp below like the offset.
                val width by transition.animateFloat(label = "") { it.width!! }
                // draw border line under the active item
                Box(
                    modifier = Modifier
                        .offset(LocalDensity.current.run { position.toDp() })
                        .width(LocalDensity.current.run { width.toDp() })
                        .height(style.borderHeight.dp)
                        .background(
                            color = style.activeBorderColor.toColor(),
                            shape = RectangleShape,
                        ),
                )
            }
        }
    }
}
