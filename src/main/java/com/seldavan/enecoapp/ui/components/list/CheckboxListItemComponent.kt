package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import androidx.compose.foundation.interaction.collectIsFocusedAsState

/**
 * Checkbox list item component.
 *
 * @param properties the definition of the checkbox list item component.
 * @param modifier the modifier to apply to this layout.
 * @param style the style of the checkbox list item component.
 */
@Composable
public fun <Event : AbstractEvent> CheckboxListItemComponent(
    properties: CheckboxListItemDefinition<Event>,
    modifier: Modifier = Modifier,
    style: CheckboxListItemDefinition.Style = appStyling.componentStyleProvider.checkboxListItemStyle,
) {
    // The interaction source is remembered so it survives recomposition; a new one each time would
    // lose the focus state.
    val interactionSource = remember { MutableInteractionSource() }
    // The focus state is derived from the interaction source, so the content and this value
    // always read the same source.
    val isFocused = interactionSource.collectIsFocusedAsState()

    // The caller's modifier goes to the layout, not to the content.
    ComponentLayout(modifier, properties) {
        CheckboxListItemContent(properties, style, interactionSource, isFocused).renderContent(it)
    }
}
