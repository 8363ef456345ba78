/*
 * Shows a historical data card as a table for one selected month above a row of bar graphs, one
 * per month of the history. The widget owns the selected month as remembered state and passes it
 * to the table. Tapping a month's column writes that month into the state through selectMonth,
 * which redraws the table and moves the bar highlight.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.HistoricalDataCard
import com.seldavan.enecoapp.ui.components.graphs.BarGraph
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun ColumnScope.HistoricalDataCardWidget(
    card: HistoricalDataCard,
    modifier: Modifier
) {
    // The initial month is the one whose monthNumber equals currentMonth, else the first history
    // entry. first() throws on an empty history, so history must hold at least one month. The
    // remember is keyed on the history, so a new history resets the selection.
    val selectedMonthState = remember(card.data.history) {
        mutableStateOf(
            card.data
                .history
                .firstOrNull { month -> month.monthNumber == card.data.currentMonth }
                ?: card.data.history.first()
        )
    }

    // The table reads the same state object that the bar columns write to, so the table and the
    // highlight stay in step.
    CardLayout(
        style = appStyling.componentStyleProvider.historicDataCardStyle
    ) {
        HistoricalDataCardLayoutContent(
            modifier = modifier,
            card = card,
            selectedMonthState = selectedMonthState
        )
    }

    Row(
        modifier = Modifier.wrapContentHeight()
    ) {
        // Months are drawn in history order. A month whose positive flag is true uses the positive
        // bar style, and any other value takes the negative style.
        card.data.history.forEach { month ->
            val style = when (month.positive) {
                true -> appStyling.componentStyleProvider.positiveUsageBarGraph
                else -> appStyling.componentStyleProvider.negativeUsageBarGraph
            }

            // Each month column takes weight 1, so the columns share the row's width evenly; with
            // 12 months, each gets a twelfth minus 3 dp of padding on each side. The click shows
            // no visual indication, and its lambda is remembered per month and state so it is not
            // rebuilt on each recomposition.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 3.dp)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(month, selectedMonthState) { { selectMonth(month, selectedMonthState) } }
                    )
            ) {
                // The bar is highlighted when the selected month equals this month by ==, so the
                // highlight follows how Month values compare.
                BarGraph(modifier = Modifier.height(140.dp),
                    barWidth = month.targetUsageFraction,
                    barHeight = month.targetEstimatedFraction,
                    style = style,
                    isSelected = selectedMonthState.value == month
                )
                SpacingComponent(height = SpacingToken.X_2.toDp())
                AttributedTextComponent(
                    text = month.month,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Replaces the selected month. Because the value is held in Compose state, every composable that
 * reads it recomposes.
 */
fun selectMonth(
    month: HistoricalDataCard.Data.Month,
    selectedMonthState: MutableState<HistoricalDataCard.Data.Month>
) {
    selectedMonthState.value = month
}
