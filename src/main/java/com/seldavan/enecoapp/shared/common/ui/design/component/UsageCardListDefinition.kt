/*
 * Groups usage cards into a list, and its only style value is the horizontal spacing between
 * neighbouring cards.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class UsageCardListDefinition<Event : AbstractEvent>(
    val cards: List<UsageCardDefinition<Event>>
) : ComponentDefinition<UsageCardListDefinition.Style>() {
    data class Style(
        val horizontalCardSpacing: Int,
    ) : ComponentStyle
}
