/*
 * Draws a product list row from its definition. A loading definition is drawn as shimmers in the
 * same text styles and spacing, so the row keeps roughly the height the real row will have.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * A product row: the product image, then title, body and sub text. A loading item shows shimmers
 * in the shape of its default properties.
 */
@Composable
fun ProductListItemComponent(
    definition: ProductListItemDefinition,
    modifier: Modifier = Modifier,
    style: ProductListItemDefinition.Style = appStyling.componentStyleProvider.productListItemStyle,
) {
    when (definition) {
        is ProductListItemDefinition.Default -> Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(style.imageSpacingRight.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image properties are built from the style, so the same definition can look
            // different under another style.
            ImageComponent(definition.getImageProperties(style))
            // The three text lines use the same spacing as the loading column, so the height stays
            // about the same when loading ends.
            Column(verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.dp)) {
                TextComponent(definition.title, style.titleTextStyle)
                TextComponent(definition.body, style.bodyTextStyle)
                TextComponent(definition.subText, style.subTextStyle)
            }
        }

        is ProductListItemDefinition.Loading -> {
            // The default title, body and sub text size the shimmers as the real text would.
            val placeholder = definition.getDefaultProperties()
            // The loading row shows no image, only the text column at full width.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.dp),
            ) {
                // Each shimmer uses the text style of the matching line, so its height matches
                // that line.
                TextShimmerComponent(style = style.titleTextStyle, text = placeholder.title)
                TextShimmerComponent(style = style.bodyTextStyle, text = placeholder.body)
                TextShimmerComponent(style = style.subTextStyle, text = placeholder.subText)
            }
        }
    }
}
