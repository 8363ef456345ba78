/*
 * Supplies previews of the usage-total card for the design preview system. getItem assembles one
 * full card for a given day of month. It draws a random spent amount against a fixed 8000 total
 * and formats it into the card texts. The graph fill comes from the spent-to-total fraction that
 * calculateProgress computes. Fonts, colors and spacing come from the shared appStyling object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.defaultIfNull
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.datetime.Clock
import kotlin.random.Random

/**
 * Out-projected event and style types let a card built with any concrete types fit into the
 * preview list.
 */
class UsageTotalCardWidgetPreview : PreviewProvider<UsageCardDefinition<out AbstractEvent, out ComponentStyle>>() {

    /**
     * Converts both amounts to Float via Double and divides; spent 2000 over total 8000 gives
     * 0.25, which becomes the graph value.
     */
    private fun calculateProgress(spent: CurrencyAmount, total: CurrencyAmount): Float {
        val spentValue = spent.toDouble().toFloat()
        val totalValue = total.toDouble().toFloat()

        return spentValue / totalValue
    }

    /**
     * dayOfMonth defaults to today's day from the system clock, although every preview passes an
     * explicit day.
     */
    private fun getItem(
        dayOfMonth: Int = Clock.System.now().getLocalDate().dayOfMonth,
    ): UsageCardDefinition<out AbstractEvent, out ComponentStyle> {
        // Random.nextDouble() lies in [0, 1), so scaling by 8000 and truncating to Long gives a
        // spent amount from 0 to 7999. For example, 0.5 gives 4000 and a fraction of 0.5, and the
        // fraction stays below 1 against the fixed total.
        val spent = CurrencyAmount((Random.nextDouble() * 8000).toLong())
        val total = CurrencyAmount(8000L)
        // headingFont sets the header title font and is also the second attribute list passed to
        // format for centerText.
        val headingFont = FontToken.HEADING_2XS

        // The header title ends with the day in brackets, e.g. Totaal verbruik[7] for the second
        // variation. The same day goes to CompositeCircleGraph.Label.forDayLabel together with the
        // text vandaag. monthlyBudget is a separate CurrencyAmount(8000L), equal in amount to
        // total. currentAmount is formatted with no attributes, while centerText gets two font
        // lists, and defaultIfNull is applied to each result. Unlike the loading card, the graph
        // style is built inline from color and spacing tokens rather than through
        // componentStyleProvider.
        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGETOTAL.id,
            header =
                UsageGraphHeader(
                    AttributedText.Text(
                        "Totaal verbruik[$dayOfMonth]",
                        AttributedText.Attribute.Font(appStyling.fontProvider.font(headingFont)),
                    ),
                    AttributedText.Text(
                        "Stroom, gas en teruglevering deze maand (1-25 aug)",
                        AttributedText.Attribute.Font(appStyling.fontProvider.font(FontToken.BODY_S_DEFAULT)),
                    ),
                    accessibilityLabel = "",
                ),
            noDataMessage = null,
            content =
                UsageTotalCard(
                    data =
                        UsageTotalCard.Data(
                            monthlyBudget = CurrencyAmount(8000L),
                            currentAmount = spent.format(emptyList()).defaultIfNull(),
                            centerText =
                                spent.format(
                                    listOf(AttributedText.Attribute.Font(FontToken.HEADING_S)),
                                    listOf(AttributedText.Attribute.Font(headingFont)),
                                ).defaultIfNull(),
                            centerTextSubtitle = null,
                            bottomText = AttributedText.Text("Bottom Text"),
                        ),
                    compositeGraph =
                        CompositeCircleGraph(
                            properties =
                                CircleGraph.Properties(
                                    id = "total",
                                    value = calculateProgress(spent, total),
                                ),
                            style =
                                CircleGraph.Style(
                                    neutralColor = appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR1),
                                    activeColor = appStyling.colorProvider.color(ColorToken.GRAPHS_TOTAL_GRADIENT),
                                    overflowColor = appStyling.colorProvider.color(ColorToken.BACKGROUND_PRIMARY),
                                    overflowLineWidth = appStyling.spacingProvider.spacing(SpacingToken.X),
                                ),
                            label =
                                CompositeCircleGraph.Label.forDayLabel(
                                    label =
                                        AttributedText.Text(
                                            "vandaag",
                                            AttributedText.Attribute.Font(
                                                appStyling.fontProvider.font(FontToken.BODY_XS_STRONG),
                                            ),
                                        ),
                                    dayOfMonth = dayOfMonth,
                                ),
                            statusImage = Images.CHECK_CIRCLE_24,
                        ),
                ),
        )
    }

    /**
     * Because this is a getter, each read rebuilds all four previews with fresh random amounts;
     * the days 1, 7, 15 and 22 change only the title and the day label.
     */
    override val previews: List<Preview<UsageCardDefinition<out AbstractEvent, out ComponentStyle>>>
        get() =
            listOf(
                Preview(name = "Variation 1", properties = getItem(dayOfMonth = 1)),
                Preview(name = "Variation 2", properties = getItem(dayOfMonth = 7)),
                Preview(name = "Variation 3", properties = getItem(dayOfMonth = 15)),
                Preview(name = "Variation 4", properties = getItem(dayOfMonth = 22)),
            )
}
