package com.seldavan.enecoapp.ui.components.usage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

/**
 * Renders a usage info block inside a CardLayout that uses the style's cardStyle. The caller's
 * modifier is applied to the card, and the items are drawn by UsageInfoBlockCardContent.
 */
@Composable
fun UsageInfoBlockCard(
    style: UsageInfoBlockDefinition.Style,
    definition: UsageInfoBlockDefinition,
    modifier: Modifier = Modifier
) {
    CardLayout(
        modifier = modifier,
        style = style.cardStyle
    ) {
        UsageInfoBlockCardContent(definition, style).Content()
    }
}
