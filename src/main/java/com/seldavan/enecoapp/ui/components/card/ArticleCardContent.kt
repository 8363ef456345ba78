/*
 * Lays out an article card's body as a column: an optional image at a fixed height, then a padded
 * label, then a row whose leading weighted spacer pushes the icon button to the trailing edge.
 * Padding and image height come from the style, and the button reuses the card's click action.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.toHandler

/**
 * Composable class responsible for rendering the content of an Article Card.
 */
class ArticleCardContent(
    private val definition: ArticleCardDefinition<*>,
    private val style: ArticleCardDefinition.Style,
){
    @Composable
    fun renderContent() {
        Column {
            // The image is skipped when the definition has none, so the label then sits at the
            // top.
            definition.image?.let { image -> ImageComponent(image, Modifier.height(style.imageHeight.dp)) }
            TextComponent(definition.label, style.labelStyle, Modifier.padding(start = style.labelPadding.leading.dp, top = style.labelPadding.top.dp, end = style.labelPadding.trailing.dp, bottom = style.labelPadding.bottom.dp))
            // Takes all leftover column height, pushing the button row to the bottom when the card
            // is taller than its content.
            Spacer(modifier = Modifier.weight(1f))
            Row {
                Spacer(modifier = Modifier.weight(1f))
                // The button's handler comes from the card's onClick, so it is null when the card
                // has no click action.
                IconButtonComponent(
                    definition.iconButton(style),
                    Modifier.padding(start = style.iconPadding.leading.dp, top = style.iconPadding.top.dp, end = style.iconPadding.trailing.dp, bottom = style.iconPadding.bottom.dp),
                    style.iconButtonStyle,
                    definition.card.onClick?.toHandler(),
                )
            }
        }
    }
}
