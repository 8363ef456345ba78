/*
 * Draws a timeline card, plus a variant that pins an optional add button to the card's bottom-end
 * corner. TimelineCardComponent keeps one remembered float state across recompositions. It passes
 * that state, the definition and the style to TimelineCard, which renders with the modifier that
 * ComponentLayout supplies. TimelineCardWithAddComponent stacks that card in a Box and, when a
 * button is given, adds a PointerIconButtonComponent that overlaps the card's lower edge.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.PointerIconButtonComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * The style defaults to the app-wide timeline card style that appStyling provides, so callers pass
 * one only to override it.
 */
@Composable
fun <Event : AbstractEvent> TimelineCardComponent(
    properties: TimelineCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: TimelineCardDefinition.Style = appStyling.componentStyleProvider.timelineCardDefinitionStyle,
) {
    // The card's x position in the root, written by the card on each layout pass.
    val width = remember { mutableStateOf(0f) }
    // ComponentLayout supplies the modifier that TimelineCard draws with.
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) { composeModifier ->
        TimelineCard(width, properties, style).renderContent(composeModifier)
    }
}

/**
 * With a null addButton this draws only the card, inside a Box that sits below its siblings.
 */
@Composable
internal fun <Event : AbstractEvent> TimelineCardWithAddComponent(
    properties: TimelineCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: TimelineCardDefinition.Style = appStyling.componentStyleProvider.timelineCardDefinitionStyle,
    addButton: TimelineListDefinition.TimelineItem.Button<Event>? = null,
) {
    // The Box is raised (1) only when it holds a button. A button hanging below the card is then
    // drawn over the next list item instead of being hidden under it.
    Box(
        modifier = Modifier.zIndex(if (addButton != null) 1f else -1f),
        contentAlignment = Alignment.BottomEnd,
    ) {
        TimelineCardComponent(
            properties = properties,
            modifier = modifier,
            style = style,
        )
        addButton?.let {
            // The x offset moves the button left by cardInset plus the card's trailing padding,
            // keeping it inside the card's right edge. The y offset moves it down by half its
            // height, so a 40-high button drops 20.dp and half of it sits below the card. A zIndex
            // of 10 keeps it above the card.
            PointerIconButtonComponent(
                definition = addButton.properties,
                modifier = Modifier
                    .offset(
                        x = -(
                            style.cardInset +
                                properties.cardStyle.padding.trailing
                            ).dp,
                        y = (style.iconStyle.buttonSize.height / 2).dp,
                    )
                    .zIndex(10f),
                style = style.iconStyle,
            )
        }
    }
}
