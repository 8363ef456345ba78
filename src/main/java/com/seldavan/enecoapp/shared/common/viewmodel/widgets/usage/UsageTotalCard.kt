/*
 * Defines the content of a usage-total card: monthly budget and attributed texts, plus a composite
 * circle graph, held as a UsageCardDefinition content with ComponentStyle. The companion builds a
 * card for the loading state. That card has blank texts, a zero budget and an unfilled graph,
 * styled through the app's usage-total graph style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency

/**
 * Holds the card's text data next to the composite circle graph and fills the content slot of
 * UsageCardDefinition, with ComponentStyle as the style type.
 */
data class UsageTotalCard(
    val data: Data,
    val compositeGraph: CompositeCircleGraph,
) : UsageCardDefinition.Content<ComponentStyle>() {
    /**
     * All text fields arrive already attributed, so fonts and formatting are decided by whoever
     * builds the card; only centerTextSubtitle may be null, and monthlyBudget stays a raw
     * CurrencyAmount.
     */
    data class Data(
        val monthlyBudget: CurrencyAmount,
        val currentAmount: AttributedText,
        val centerText: AttributedText,
        val centerTextSubtitle: AttributedText?,
        val bottomText: AttributedText,
    )

    companion object {
        /**
         * Generic over Event, so the same loading card can sit in a card list of any event type;
         * appStyle is read only to pick the usage-total graph style for GRAPHS_TOTAL.
         */
        fun <Event : AbstractEvent> loadingCard(
            appStyle: Styling,
        ): UsageCardDefinition<Event, ComponentStyle> {
            // Every text is a run of spaces rather than an empty string, so each line still has
            // some width. The budget is zero, the graph value of 0f leaves no filled arc, and the
            // label, status image and noDataMessage are null.
            return UsageCardDefinition(
                id = "loading-card",
                header = UsageGraphHeader("      ", "           ", null, ""),
                noDataMessage = null,
                content =
                    UsageTotalCard(
                        data =
                            Data(
                                monthlyBudget = DecimalAmount.zero.toCurrency(),
                                currentAmount = "     ".attributed(),
                                centerText = "             ".attributed(),
                                centerTextSubtitle = null,
                                bottomText = "      ".attributed(),
                            ),
                        compositeGraph =
                            CompositeCircleGraph(
                                properties =
                                    CircleGraph.Properties(
                                        id = "loading",
                                        value = 0f,
                                    ),
                                style =
                                    appStyle
                                        .componentStyleProvider
                                        .usageTotalGraphStyle(ColorToken.GRAPHS_TOTAL),
                                label = null,
                                statusImage = null,
                            ),
                    ),
            )
        }
    }
}
