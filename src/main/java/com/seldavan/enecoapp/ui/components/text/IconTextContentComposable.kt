/*
 * Lays out an icon and its text, either side by side in a Row or stacked in a Column, depending on
 * the style's direction. The style supplies spacing, alignment and the text style, and the
 * definition supplies the icon and the text. Invoking the object with a modifier draws it,
 * widening the caller's modifier to full width in every case but one token style.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.vertical

class IconTextContentComposable(
    private val style: IconTextDefinition.Style,
    private val definition: IconTextDefinition
) {
    @Composable operator fun invoke(modifier: Modifier) {
        when (style.direction) {
            // Only a style equal by == to the CAR_CONNECTION token style keeps the caller's
            // modifier unchanged, and every other horizontal style stretches to full width.
            IconTextDefinition.Style.Direction.HORIZONTAL ->
                Row(
                    modifier = if (style == IconTextToken.CAR_CONNECTION.style) modifier else modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.dp),
                    verticalAlignment = style.verticalAlignment.vertical
                ) {
                    // The icon is emitted first, so it sits at the start of the Row.
                    ImageComponent(definition.icon)
                    TextComponent(definition.text, style.textStyle)
                }

            // Vertical layouts always fill the width and centre both children horizontally,
            // without reading the style's vertical alignment.
            IconTextDefinition.Style.Direction.VERTICAL ->
                Column(
                    modifier = modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ImageComponent(definition.icon)
                    TextComponent(definition.text, style.textStyle)
                }

        }
    }
}
