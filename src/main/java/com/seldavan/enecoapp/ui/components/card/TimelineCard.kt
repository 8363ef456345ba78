/*
 * Renders a timeline card with a vertical bar drawn over it, placed by measurement rather than by
 * layout. The outer box records its own root x position into the shared widthState. The content's
 * placeholder then writes its root x minus that value into offsetState, and the bar is shifted by
 * that amount converted to dp. Both state objects are shared with TimelineCardContent, so the bar
 * follows the placeholder after each layout pass.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Composable class responsible for rendering a Timeline Card based on the specified [TimelineCardDefinition]
 * and [TimelineCardDefinition.Style] instances.
 */
class TimelineCard(
    private val widthState: MutableState<Float>,
    private val definition: TimelineCardDefinition<*>,
    private val style: TimelineCardDefinition.Style
) {

    @Composable
    fun renderContent(modifier: Modifier) {
        // Stores the box's x position in root coordinates, the origin that the placeholder's
        // offset is measured from.
        Box(modifier = modifier
            .padding(2.dp)
            .onGloballyPositioned { coordinates ->
                widthState.value = coordinates.positionInRoot().x
            }) {
            // Seeded once from widthState's value at first composition. Later values come only
            // from the placeholder's callback, for example a placeholder at root x 120 with the
            // box at 40 gives an offset of 80 px.
            val offsetState = remember { mutableStateOf(widthState.value) }
            CardLayout(
                modifier = modifier.padding(style.cardInset.dp).height(definition.cardHeight.dp),
                definition = definition.cardProperties,
                style = definition.cardStyle,
            ) {
                // Receives both states so that its placeholder can write the bar offset back here.
                TimelineCardContent(
                    style,
                    definition,
                    modifier = modifier,
                    widthState = widthState,
                    offsetState = offsetState
                ).renderContent()
            }
            // The timeline bar is drawn over the card, shifted to the position measured inside the card content.
            Box(modifier = Modifier
                .width(definition.bar.width.dp)
                .fillMaxHeight(1f)
                .offset(x = with(LocalDensity.current) { offsetState.value.toDp() })
                .background(definition.bar.backgroundColor.toColor(), definition.bar.radius.toRoundedCornerShape())) {
            }
        }
    }
}
