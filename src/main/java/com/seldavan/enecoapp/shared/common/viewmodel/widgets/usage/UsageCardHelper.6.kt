package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.budget
import com.seldavan.enecoapp.shared.common.localization.electricity
import com.seldavan.enecoapp.shared.common.localization.estimated
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.legend
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.defaultIfNull
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import org.koin.core.annotation.Single

@Single
class UsageCardHelper(
    private val formatter: DateFormatter,
    private val accessibilityFormatter: DateFormatter
) {

    /**
     * Returns null when there is no summary, no latest usage data, or the requested product lacks
     * cost, total or budget for the displayed month. The caller must therefore handle an absent
     * card.
     */
    fun <Event : AbstractEvent> getProductTypeUsageCard(
        summary: MonthSummary?,
        productTypeEnum: ProductTypeEnum,
        onClick: Event?,
    ): UsageCardDefinition<Event, ComponentStyle>? {
        if (summary == null) return null

        val latestUsageDateData = with(LatestUsageHelper) { summary.getLatestUsageData() }

        if (latestUsageDateData == null) {
            return null
        }

        val displayMonth = latestUsageDateData.displayMonth
        val recent = latestUsageDateData.isRecent
        // Each of these early returns hides the card entirely when the product is missing from the
        // displayed month or has no cost, total or budget.
        val product = displayMonth.products.firstOrNull { it.productTypeEnum == productTypeEnum } ?: return null
        val spent = product.monthUsage.totalCost ?: return null
        // The total usage value is never read here, but a product without a total still gets no
        // card at all.
        product.monthUsage.total ?: return null
        val budget = product.monthUsage.budgetMonth ?: return null


        // Types outside these four get an empty prefix, so the description then starts with a
        // space.
        val prefix = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> Localization.consumption.type.gas()
            ProductTypeEnum.ELECTRICITY -> Localization.consumption.type.power()
            ProductTypeEnum.TAPWATER -> Localization.consumption.type.tapwater()
            ProductTypeEnum.WARMTH -> Localization.consumption.type.warmth()
            else -> ""
        }

        val subtitleSuffixText = formatPeriod(summary, productTypeEnum, formatter)
        val directSubtitleSuffixText = formatPeriod(summary, productTypeEnum, accessibilityFormatter)


        // When the latest usage is not recent, the amount is replaced by a euro sign and a dash,
        // so stale data is never shown as current spend.
        val spentText = if (recent) {
            spent.format(
                mainStyle = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                ),
                secondaryStyle = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_2XS),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                )
            ).defaultIfNull()
        } else {
            "\u20AC -".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)
        }

        // Only gas and electricity carry a subtitle; the other types show none.
        val subtitleText = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> getSubtitleForType(displayMonth, ProductTypeEnum.GAS)
            ProductTypeEnum.ELECTRICITY -> getSubtitleForType(displayMonth, ProductTypeEnum.ELECTRICITY)
            else -> null
        }?.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)

        // Types without their own entry fall back to the total title, and the same applies to the
        // total gradient colour below.
        val legendLabel = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> Localization.home.dayUsage.gas()
            ProductTypeEnum.ELECTRICITY -> Localization.home.dayUsage.electricity()
            ProductTypeEnum.WARMTH -> Localization.home.dayUsage.warmth()
            ProductTypeEnum.TAPWATER -> Localization.products.type.warmtapwater.usage()
            else -> Localization.home.usage.carousel.total.title()
        }

        val graphColor = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT
            ProductTypeEnum.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT
            ProductTypeEnum.TAPWATER -> ColorToken.GRAPHS_WATER_GRADIENT
            ProductTypeEnum.WARMTH -> ColorToken.GRAPHS_HEAT_GRADIENT
            else -> ColorToken.GRAPHS_TOTAL_GRADIENT
        }

        // A no-data message appears only for non-recent data, and the description texts below are
        // then left empty, so the header and the message never both describe the period.
        val noDataMessage: NoDataMessage? = if (recent) null else noDataMessage()

        val directPrefixText = if (recent) {
            "$prefix ${Localization.home.usage.carousel.historical.legend()} $subtitleSuffixText"
        } else ""

        // This text matches the one above except it uses the accessibility formatter, so screen
        // readers get a period that may be worded differently from the visible one.
        val direvtSubtitlePrefixText = if (recent) {
            "$prefix ${Localization.home.usage.carousel.historical.legend()} $directSubtitleSuffixText"
        } else ""

        // Day of month of the most recent usage reading for this product type
        val headerDate = summary.latestUsage?.products
            ?.filter { it.productTypeEnum == productTypeEnum }
            ?.mapNotNull { it.latestUsage?.dateOfUsageDate }
            ?.maxByOrNull { it.date.dayOfMonth }
            ?.date?.dayOfMonth

        val graph = UsageTotalCard(
            UsageTotalCard.Data(
                budget = budget,
                spent = spent.format().defaultIfNull(),
                spentText = spentText,
                subtitleText = subtitleText,
                budgetText = AttributedText.Composition(
                    Localization.home.modify.widgets.type.month.budget()
                        .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                    " ".attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                    budget.format(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)!!
                )
            ),
            CompositeCircleGraph(
                properties = CircleGraph.Properties(
                    id = "total",
                    progress = calculateProgress(spent, budget),
                ),
                computedStyle = appStyling.componentStyleProvider.usageTotalGraphStyle(graphColor),
                label = when (recent) {
                    // The "estimated" label with the day marker only appears for recent data; the
                    // day can be null when no latest usage reading exists for this product.
                    true -> CompositeCircleGraph.Label.todayLabel(Localization.home.usage.carousel.estimated().attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY), headerDate)
                    false -> null
                },
                proportionIcon = Images.CHECK_CIRCLE_24
            )
        )

        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGETOTAL.id,
            info = UsageGraphHeader(
                title = legendLabel,
                description = directPrefixText,
                accessibilityLabel = "$legendLabel $direvtSubtitlePrefixText"
            ),
            noDataMessage = noDataMessage,
            data = onClick,
            graph = graph,
        )
    }

    /**
     * Builds one row for each supported product that has both a budget and a cost. It returns null
     * when there is no latest data, no displayed month, or no qualifying product.
     */
    fun <Event : AbstractEvent> getProductsCard(
        summary: MonthSummary,
        onClick: ((ProductTypeEnum, month: Int, year: Int) -> Event)?,
    ): UsageCardDefinition<Event, ComponentStyle>? {
        val supportedProductTypes = listOf(
            ProductTypeEnum.GAS,
            ProductTypeEnum.ELECTRICITY,
            ProductTypeEnum.WARMTH,
            ProductTypeEnum.TAPWATER
        )

        val values = with(LatestUsageHelper) { summary.getLatestUsageData() } ?: return null
        val displayMonth = values.displayMonth ?: return null

        // Products missing a budget or a total cost are dropped, and if none are left the card is
        // omitted instead of showing an empty list. Sorting by the enum keeps the row order stable
        // by declaration order, not by server order.
        val data = displayMonth.products
            .filter { it.productTypeEnum in supportedProductTypes }
            .filter { it.monthUsage.budgetMonth != null && it.monthUsage.totalCost != null }
            .sortedBy { it.productTypeEnum }
            .takeIf { it.isNotEmpty() }
            ?: return null

        val directSubtitleSuffixText = with(LatestUsageHelper) { summary.formatPeriod(formatter) }
        val accessibilityLabelSuffix = with(LatestUsageHelper) { summary.formatPeriod(accessibilityFormatter) }

        val recent = values.isRecent
        val rows = data.map { product ->
            val theme = when (product.productTypeEnum) {
                ProductTypeEnum.GAS -> UsageIndicatorToken.GAS
                ProductTypeEnum.ELECTRICITY -> UsageIndicatorToken.ELECTRICITY
                ProductTypeEnum.TAPWATER -> UsageIndicatorToken.WATER
                ProductTypeEnum.WARMTH -> UsageIndicatorToken.HEAT
                else -> return null
            }

            val productTypeEnum = product.productType
            val id = product.productTypeEnum.type.lowercase()
            val title = product.productTypeEnum.title
            val value = getCostsForType(displayMonth, product.productTypeEnum).orEmpty()
                .attributed(appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(theme).valueTextStyle)
            val subValue = getSubtitleForType(displayMonth, product.productTypeEnum).orEmpty()
                .attributed(appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(theme).subValueTextStyle)
            // The click event is built with the displayed month and year, not the current date, so
            // navigation opens the period that is actually shown.
            val dataEvent = onClick?.invoke(product.productTypeEnum, displayMonth.month, displayMonth.year)

            UsageProductsListCard.Row(
                id = productTypeEnum,
                definition = UsageIndicatorDefinition(
                    id = id,
                    label = title,
                    value = value,
                    subValue = subValue,
                    interactive = true,
                    data = dataEvent
                ),
                theme = theme
            )
        }


        val noDataMessage: NoDataMessage? = if (recent) null else noDataMessage()

        // The period subtitle from the summary is a format template filled with the visible period
        // text; it falls back to an empty template when missing.
        val directSubtitlePrefixText = if (recent) {
            summary.monthSummaryUsagePeriodSubtitle.orEmpty().format(directSubtitleSuffixText)
        } else ""

        val directTitleSuffixText = if (recent) {
            Localization.home.usage.carousel.products.subtitle(accessibilityLabelSuffix)
        } else ""

        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGEPRODUCTSTOTAL.id,
            info = UsageGraphHeader(
                title = summary.monthSummaryUsageThismonth ?: "",
                description = directSubtitlePrefixText,
                usageCardInfoType = UsageGraphHeader.InfoType.ProductListExplanation,
                accessibilityLabel = "${Localization.home.usage.carousel.products.title()} $directTitleSuffixText"
            ),
            noDataMessage = noDataMessage,
            data = null,
            graph = UsageProductsListCard(
                UsageProductsListCard.Data(
                    list = rows
                )
            ),
        )
    }

}
