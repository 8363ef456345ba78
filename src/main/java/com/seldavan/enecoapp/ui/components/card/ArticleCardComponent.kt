/*
 * Draws an article card: ComponentLayout wraps the content, and an ArticleCard built from the
 * definition and style renders it with the modifier ComponentLayout supplies.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> ArticleCardComponent(
    definition: ArticleCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ArticleCardDefinition.Style = definition.provideStyle(appStyle = appStyling),
) {
    ComponentLayout(modifier = modifier, properties = definition) {
        // A new ArticleCard is built each time this lambda runs, so the object itself carries
        // nothing from one recomposition to the next.
        ArticleCard(definition, style).renderContent(it)
    }
}
