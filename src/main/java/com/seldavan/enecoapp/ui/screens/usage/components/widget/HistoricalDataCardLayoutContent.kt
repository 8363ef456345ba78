/*
 * Draws the table of a historical data card for the selected month: a header row with that month's
 * date and the estimated and used column titles, then one row per product of that month. The month
 * comes from a state object owned by the caller, so changing that state redraws the table.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.HistoricalDataCard
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun HistoricalDataCardLayoutContent(
    modifier: Modifier,
    card: HistoricalDataCard,
    selectedMonthState: MutableState<HistoricalDataCard.Data.Month>
) {
    // Reading through the delegate subscribes this composable to the state, so a new selection
    // recomposes both the header and the product rows.
    val selectedMonth by selectedMonthState
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The caller's modifier gets weight 3 here and weight 2 in the other two columns, so
            // each row splits its width 3:2:2, giving the name 3/7 and each number 2/7.
            AttributedTextComponent(
                text = selectedMonth.date,
                modifier = modifier.weight(3f)
            )
            AttributedTextComponent(
                text = card.data.estimatedTitle,
                modifier = modifier.weight(2f),
                textAlign = TextAlign.End
            )
            AttributedTextComponent(
                text = card.data.usedTitle,
                modifier = modifier.weight(2f),
                textAlign = TextAlign.End
            )
        }
        // Product rows reuse the header's weights, which keeps each value under its matching
        // title; a month with no products shows only the header.
        selectedMonth.products.forEach { product ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                AttributedTextComponent(
                    text = product.name,
                    modifier = modifier.weight(3f)
                )
                AttributedTextComponent(
                    text = product.estimated,
                    modifier = modifier.weight(2f),
                    textAlign = TextAlign.End
                )
                AttributedTextComponent(
                    text = product.used,
                    modifier = modifier.weight(2f),
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
