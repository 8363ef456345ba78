package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContentCardListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Content Card List Item Component.
 *
 * @param properties Content Card List Item Component properties.
 * @param modifier Modifier to apply to the component.
 */
@Composable
fun <Event : AbstractEvent> ContentCardListItemComponent(
    properties: ContentCardListItemDefinition<Event>,
    modifier: Modifier = Modifier
) {
    // The modifier is applied by the layout; the content gets only the properties.
    ComponentLayout(modifier, properties) {
        // No style is passed, so the content chooses its own styling.
        ContentCardListItemContent(properties)(it)
    }
}
