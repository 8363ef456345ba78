/*
 * Renders a card list item by passing the definition's card to ContentCardComponent. The
 * definition's type argument plays no part here.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContentCardListItemDefinition
import com.seldavan.enecoapp.ui.components.card.ContentCardComponent

internal class ContentCardListItemContent(
    private val definition: ContentCardListItemDefinition<*>,
) {
    @Composable
    operator fun invoke (
        modifier: Modifier,
    ) {
        ContentCardComponent(properties = definition.card)
    }
}
