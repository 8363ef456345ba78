/*
 * Draws a selection card by putting SelectionCardContent inside a CardLayout. A border from
 * style.selectedBorder is added only when the definition is selected. The card's visibility
 * callback sends a view analytics event only for cards that were not already selected when this
 * renderer was created. Calling invoke simply calls renderCard.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.isVisible

class SelectionCardRenderer(
    private val style: SelectionCardDefinition.Style,
    private val definition: SelectionCardDefinition<*>,
    private val wasSelected: Boolean,
    private val analyticsHandler: AnalyticsHandler,
) {
    /**
     * Sends onViewComponent only when the callback reports true and wasSelected is false. A report
     * of false never sends anything.
     */
    private fun trackComponentView(isVisible: Boolean, definition: SelectionCardDefinition<*>) {
        if (isVisible && !wasSelected) analyticsHandler.handle(definition.analytics.onViewComponent)
    }

    @Composable
    fun renderCard(modifier: Modifier) {
        val cardStyle = style.cardStyle
        val wrappedModifier = modifier.wrapContentHeight()
        // For an unselected card, then with an empty Modifier leaves the chain unchanged, so no
        // border is drawn.
        val borderedModifier = wrappedModifier.then(
            if (definition.selected) Modifier.border(style = style.selectedBorder) else Modifier
        )
        CardLayout(
            style = cardStyle,
            modifier = borderedModifier
                .isVisible { isVisible -> trackComponentView(isVisible, definition) },
            content = { SelectionCardContent(definition, style)(this) }
        )
    }

    @Composable
    operator fun invoke(modifier: Modifier) {
        renderCard(modifier = modifier)
    }

}
