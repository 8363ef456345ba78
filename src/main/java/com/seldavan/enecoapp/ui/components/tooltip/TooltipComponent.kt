/*
 * Renders a caller-supplied button that toggles a tooltip bubble placed below it, with a
 * triangular arrow aimed at the button's horizontal center. TooltipComponent keeps visibility and
 * arrow position as remembered state. The button's box measures itself after layout, and the click
 * callback given to buttonContent flips visibility. TooltipContent stacks the arrow and the
 * rounded text bubble in one box. TooltipArrow turns the measured pixel offset into a clamped dp
 * padding, and getArrowShape supplies the triangle.
 */
package com.seldavan.enecoapp.ui.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun <Event : AbstractEvent> TooltipComponent(
    buttonContent: @Composable (onClick: () -> Unit) -> Unit,
    definition: TooltipDefinition<Event>,
    modifier: Modifier = Modifier,
    style: TooltipDefinition.Style = definition.provideStyle(appStyling)
) {
    // Starts as the inverse of definition.isHidden. Because remember has no keys, a later change
    // to isHidden does not reset it.
    var isVisible by remember { mutableStateOf(!definition.isHidden) }
    // Stays null until the first layout pass, and TooltipArrow draws nothing while it is null.
    var arrowPosition by remember { mutableStateOf<ArrowPosition?>(null) }

    ComponentLayout(
        modifier = modifier,
        properties = definition,
        content = {
            Column {
                // Runs after every placement and stores half the button's measured width. For
                // example, a 120 px wide button gives x = 60. The Column aligns children to its
                // start, so this x lines up with the tooltip box below.
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        arrowPosition = ArrowPosition(
                            x = coordinates.size.width / 2,
                            tooltipPlacement = ArrowSide.ABOVE
                        )
                    }
                ) {
                    buttonContent { isVisible = !isVisible }
                }
                // The bubble follows the button in the Column, which is why the arrow always uses
                // ABOVE and points upward.
                if (isVisible) {
                    TooltipContent(
                        definition = definition,
                        arrowPosition = arrowPosition,
                        style = style
                    )
                }
            }
        }
    )
}

@Composable
internal fun <Event : AbstractEvent> TooltipContent(
    definition: TooltipDefinition<Event>,
    arrowPosition: ArrowPosition? = null,
    style: TooltipDefinition.Style = appStyling.componentStyleProvider.tooltipStyle
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .clickableWithOptional(definition.onClick)
    ) {
        // Drawn before the bubble, so it sits in the bubble's top padding strip, which is exactly
        // the arrow's height.
        TooltipArrow(
            arrowPosition = arrowPosition,
            style = style
        )
        // The outer padding sits outside the clip, so it stays transparent. Its vertical part
        // equals the arrow height on both sides, leaving room for an ABOVE or a BELOW arrow. The
        // inner style padding then spaces the text inside the colored area.
        Box(
            modifier = Modifier
                .padding(horizontal = SpacingToken.X_4.toDp(), vertical = style.arrowSize.height.dp)
                .clip(style.radius.toRoundedCornerShape())
                .background(color = style.backgroundColor.toColor())
                .padding(
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                    bottom = style.padding.bottom.dp,
                )
        ) {
            TextComponent(
                definition.text,
                style = style.textStyle
            )
        }
    }
}

@Composable
private fun BoxScope.TooltipArrow(
    arrowPosition: ArrowPosition?,
    style: TooltipDefinition.Style
) {
    if (arrowPosition != null) {
        val density = LocalDensity.current
        // Center the arrow on the given x position, but don't let it overflow to the left side.
        var arrowXOffset = with(density) { arrowPosition.x.toDp() } - ((style.arrowSize.width / 2).dp)
        // Compose padding rejects negative values, hence the clamp. Example at density 2 with an
        // arrow width of 16: x = 60 px gives 30dp − 8dp = 22dp, and x = 10 px gives 5dp − 8dp,
        // which becomes 0dp.
        if (arrowXOffset < 0.dp) arrowXOffset = 0.dp
        val alignment = when (arrowPosition.tooltipPlacement) {
            ArrowSide.BELOW -> Alignment.BottomStart
            ArrowSide.ABOVE -> Alignment.TopStart
        }
        // Offsets, sizes, clips to the triangle, then fills it with the bubble's background color
        // so the arrow merges with the bubble.
        Box(
            modifier = Modifier
                .align(alignment)
                .padding(start = arrowXOffset)
                .size(style.arrowSize)
                .clip(
                    shape = getArrowShape(arrowPosition.tooltipPlacement)
                )
                .background(style.backgroundColor.toColor())
        )
    }
}

/**
 * Points are in the shape's own size, and filling closes the path from the last point back to the
 * first.
 */
private fun getArrowShape(side: ArrowSide) = when (side) {
    // Flat edge at the top with the apex at the bottom center, so it points downward.
    ArrowSide.BELOW -> GenericShape { (width, height), _ ->
        moveTo(0f, 0f)
        lineTo(width, 0f)
        lineTo(width / 2f, height)
    }

    // Apex at the top center with the base along the bottom, so it points up toward the button.
    ArrowSide.ABOVE -> GenericShape { (width, height), _ ->
        moveTo(width / 2f, 0f)
        lineTo(width, height)
        lineTo(0f, height)
    }
}
