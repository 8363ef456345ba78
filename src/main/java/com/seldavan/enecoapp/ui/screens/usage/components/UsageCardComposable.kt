package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

/**
 * Composable object wrapping one usage card in CardLayout; the card click and its analytics
 * event both come from the same UsageCardDefinition.
 */
internal class UsageCardComposable(private val cardDefinition: UsageCardDefinition<*, *>) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        CardLayout(
            modifier = modifier,
            definition = CardDefinition(
                onClick = cardDefinition.onClick,
            ),
            event = cardDefinition.analytics.onClick,
            content = { CardContentLambda(cardDefinition)(this) }
        )
    }
}
