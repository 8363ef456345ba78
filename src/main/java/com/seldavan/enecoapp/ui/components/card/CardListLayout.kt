/*
 * Places card list content inside a CardLayout styled by style.cardStyle.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

@Composable
fun CardListLayout(
    style: CardListDefinition.Style,
    definition: CardListDefinition,
    modifier: Modifier = Modifier
) {
    CardLayout(modifier, style = style.cardStyle) {
        // CardListContent returns a function, which is invoked here with the CardLayout content
        // receiver as its argument.
        CardListContent(style, definition)(this)
    }
}
