/*
 * Draws a single row with the item's icon followed by its attributed title, the two separated by a
 * gap taken from the style's icon spacing.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

@Composable
fun IconListItemComponent(
    properties: IconListItemDefinition,
    style: IconListItemDefinition.Style = appStyling.componentStyleProvider.iconListItemStyle,
) {
    // spacedBy puts the gap only between children, so an iconSpacingRight of 8 gives 8.dp between
    // icon and title and nothing after the title.
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.iconSpacingRight.dp),
    ) {
        // The icon is emitted first, so it sits at the row's start.
        ImageComponent(properties.icon)
        AttributedTextComponent(properties.title)
    }
}
