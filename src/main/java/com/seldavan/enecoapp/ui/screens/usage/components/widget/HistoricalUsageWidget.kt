/*
 * Shows historical usage data inside the shared usage widget frame, rendering nothing when the
 * card's content is not a HistoricalDataCard.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.HistoricalDataCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition

@Composable
fun HistoricalUsageWidget(
    modifier: Modifier = Modifier,
    card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>
) {
    val content = card.content
    if (content !is HistoricalDataCard) return

    BaseUsageWidget(
        header = card.header,
        message = card.noDataMessage,
    ) {
        // The caller's modifier is applied to the inner card widget rather than to
        // BaseUsageWidget, so it does not size or decorate the outer frame.
        HistoricalDataCardWidget(
            card = content,
            modifier = modifier,
        )
    }
}
