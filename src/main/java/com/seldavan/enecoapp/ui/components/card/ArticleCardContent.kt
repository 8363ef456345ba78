package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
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
    private val definition: ArticleCardDefinition,
    private val style: ArticleCardDefinition.Style,
){
    /**
     * Renders the optional image, the label, and an icon button pushed to the bottom-right corner.
     */
    @Composable
    fun renderContent() {
        Column {
            // With no image, the label moves to the top and no image height is reserved.
            definition.image?.let { image -> ImageComponent(image, Modifier.height(style.imageHeight)) }
            TextComponent(definition.label, style.labelStyle, Modifier.padding(start = style.labelPadding.leading, top = style.labelPadding.top, end = style.labelPadding.trailing, bottom = style.labelPadding.bottom))
            // Weighted spacer pushes the icon row to the bottom of the column; it only has effect
            // when the column has a bounded height.
            Spacer(modifier = Modifier.weight(1f))
            Row {
                // Pushes the icon button to the trailing edge.
                Spacer(modifier = Modifier.weight(1f))
                // The button takes the whole card's click action, so tapping the icon behaves like
                // tapping the card; a null onClick passes no handler.
                IconButtonComponent(
                    definition.iconButton(style),
                    Modifier.padding(start = style.iconPadding.leading, top = style.iconPadding.top, end = style.iconPadding.trailing, bottom = style.iconPadding.bottom),
                    style.iconButtonStyle,
                    definition.card.onClick?.toHandler(),
                )
            }
        }
    }
}
