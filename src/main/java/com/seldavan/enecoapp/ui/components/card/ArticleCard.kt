package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

/**
 * Composable class responsible for rendering an Article Card based on the specified [ArticleCardDefinition]
 * and [ArticleCardDefinition.Style] instances.
 */
class ArticleCard(
    private val definition: ArticleCardDefinition<*>,
    private val style: ArticleCardDefinition.Style,
) {
    /**
     * Wraps the article content in the shared card layout using the definition's card data and the
     * style's card style.
     */
    @Composable
    fun renderContent(modifier: Modifier) {
        CardLayout(
            modifier = modifier,
            definition = definition.card,
            style = style.cardStyle,
        ) {
            // Content gets the same definition and style, so its click handler comes from the same
            // card data CardLayout receives.
            ArticleCardContent(definition = definition, style = style).renderContent()
        }
    }
}
