/*
 * Picks what to draw in an expandable card's body from the runtime type of the definition's
 * contentProperties. ExpandableCardGroupContent calls it once per card.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class ExpandableCardItemContent<Event : AbstractEvent>(val definition: ExpandableCardDefinition<Event>) {
    @Composable
    operator fun invoke(scope: BoxScope, isExpanded: Boolean) {
        // The when binding smart-casts contentProperties for the preset branch. A value of any
        // other type matches no branch, so nothing is drawn.
        when (val contentProperties = definition.contentProperties) {
            is ExpandablePresetCardDefinition -> {
                // The expansion state is taken from the definition, not from the lambda argument.
                ExpandablePresetCardComponent(expanded = definition.isExpanded, properties = contentProperties)
            }
        }
    }
}
