/*
 * Draws an expandable card: CardLayout gets the definition's card properties and a style, and
 * ExpandableCardContentLambda draws the caller's content inside it.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

class ExpandableCardLayoutLambda(
    val definition: ExpandableCardDefinition<*>,
    val style: ExpandableCardDefinition.Style,
    val content: @Composable BoxScope.(Boolean) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // copy keeps every other setting of the style's card style and replaces only the
        // background color, so the definition's color overrides the style's.
        CardLayout(
            modifier = modifier,
            definition = definition.cardProperties,
            style = style.cardStyle.copy(backgroundColor = definition.backgroundColor),
        ) {
            // The content lambda draws with the BoxScope receiver of CardLayout's content.
            ExpandableCardContentLambda(content, definition).run { invoke() }
        }
    }

}
