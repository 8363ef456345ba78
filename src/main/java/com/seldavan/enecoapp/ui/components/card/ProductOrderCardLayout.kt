/*
 * Holds a product order card's style and definition and draws them, when the instance is invoked,
 * as ProductOrderCardContent inside a CardLayout.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

class ProductOrderCardLayout(
    val cardStyle: ProductOrderCardDefinition.Style,
    val cardDefinition: ProductOrderCardDefinition<*>
) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ) {
        // CardLayout takes only the nested card style, while the content receives the whole style.
        CardLayout(
            modifier = modifier,
            style = cardStyle.cardStyle
        ) {
            ProductOrderCardContent(
                style = cardStyle,
                definition = cardDefinition
            )
        }
    }
}
