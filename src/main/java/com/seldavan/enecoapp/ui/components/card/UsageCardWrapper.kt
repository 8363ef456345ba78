/*
 * Places a usage card's content inside CardLayout. The definition's card properties and the
 * style's card style go to the layout, and the caller's modifier passes through unchanged. The
 * layout's scope is handed to UsageCardContent, which ignores it.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

/**
 * Wrapper for UsageCard with CardLayout.
 */
class UsageCardWrapper(
    val definition: UsageCardDefinition<*>,
    val style: UsageCardDefinition.Style
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        CardLayout(
            modifier = modifier,
            definition = definition.cardProperties,
            style = style.cardStyle,
            content = {
                UsageCardContent(
                    style = style,
                    definition = definition
                )(this)
            }
        )
    }
}
