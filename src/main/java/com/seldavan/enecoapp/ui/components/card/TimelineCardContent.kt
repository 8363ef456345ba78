package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Represents the content within a Timeline Card, including details like start time, preset name, temperature,
 * actions, and the styled component elements based on the defined style.
 *
 * @property style A [TimelineCardDefinition.Style] object that defines the appearance and layout
 * of the Timeline Card content.
 * @property definition A [TimelineCardDefinition] object containing the detailed configuration
 * and properties of the Timeline Card content.
 * @property modifier A [Modifier] object to adjust the appearance or layout of the Timeline Card content.
 */
class TimelineCardContent(
    private val style: TimelineCardDefinition.Style,
    private val definition: TimelineCardDefinition<*>,
    private val modifier: Modifier,
    private val widthState: MutableState<Float>,
    private val offsetState: MutableState<Float>
) {

    /**
     * Composable function responsible for rendering the content inside the Timeline Card.
     * It arranges the start time, preset details, actions, and other components
     * based on the current style and state.
     */
    @Composable
    fun renderContent() {
        // The row spans the full card width and spaces its four children around; only the preset
        // column takes a weight, so it absorbs the leftover width.
        Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceAround) {
            Box(modifier = Modifier.width(SizeToken.X_20.toDp()).padding(end = style.barStartPadding.dp)) {
                // A fixed-width start-time slot keeps the bar placeholder at the same horizontal
                // spot on every card, so bars of stacked cards line up.
                AttributedTextComponent(definition.startTime)
            }

            // Placeholder whose position tells where the timeline bar is drawn over the card.
            Box(modifier = Modifier
                .width(definition.bar.width.dp)
                .height(10.dp)
                .onGloballyPositioned { coordinates ->
                    offsetState.value = coordinates.positionInRoot().x - widthState.value
                }) {
            }

            // The passed-in modifier is reused here with weight and padding; any padding already
            // on it from the card is applied again to this column.
            Column(
                modifier = modifier.weight(1f).padding(start = style.barEndPadding.dp),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.X.toDp())
            ) {
                AttributedTextComponent(definition.presetName)
                AttributedTextComponent(definition.presetTemperature)
            }
            // Actions keep their natural width at the end of the row; an empty action list renders
            // an empty row that takes no space.
            Row(
                horizontalArrangement = Arrangement.spacedBy(style.actionSpacing.dp)
            ) {
                // Buttons appear in list order; duplicates are rendered twice.
                definition.actions.forEach { iconButtonDefinition ->

                    IconButtonComponent(iconButtonDefinition)

                }
            }
        }
    }
}
