package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.getAppStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.bottom
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.defaultIfNull
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import org.koin.core.annotation.Single

// Among others, builds the usage product list card, the total cost card and the
// per-type total cost card.
@Single
class UsageCardHelper {

    /**
     * Month formatter for the visible card subtitle; kept apart from accessibilityFormatter so the
     * screen-reader text can be formatted separately.
     */
    private val formatter: DateFormatter =
        DateFormatterFactory.monthMMMM(DateFormatterFactory.LOCALE_DEFAULT, "localUsageHelper")
    private val accessibilityFormatter: DateFormatter =
        DateFormatterFactory.monthMMMM(DateFormatterFactory.LOCALE_DEFAULT, "accessibilityScreenReader")

    /**
     * Only these four types let the total cost card show; REDELIVERY and others are ignored, so a
     * month with only such products gets no card.
     */
    private val totalSupportedProductTypeEnum: List<ProductTypeEnum> = listOf(
        ProductTypeEnum.ELECTRICITY,
        ProductTypeEnum.GAS,
        ProductTypeEnum.TAPWATER,
        ProductTypeEnum.WARMTH
    )

    /**
     * usage list of products
     */
    fun <Event : AbstractEvent> getUsageProductsListCard(
        summary: MonthSummary,
        talnoRia: TalnoRia?,
        onClick: Event?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Returns no card when there is no latest usage data or no month to show. The caller gets
        // null instead of an empty card.
        val data = LatestUsageHelper.getLatestUsageData(summary) ?: return null
        val displayMonth = data.displayMonth ?: return null
        // The first cap month whose period contains the display month wins. Null when talnoRia is
        // null or no period matches, and every row then shows the uncapped subtitle.
        val usagePriceCapMonth =
            talnoRia?.talnoRiaMonths?.firstOrNull { it.isMonthInPeriod(displayMonth.month) }

        // This order sets both the filter and the row order: gas, electricity, warmth, then tap
        // water. For example, a month with products [TAPWATER, GAS] gives rows [GAS, TAPWATER].
        val allowedProductTypes = listOf(
            ProductTypeEnum.GAS,
            ProductTypeEnum.ELECTRICITY,
            ProductTypeEnum.WARMTH,
            ProductTypeEnum.TAPWATER
        )

        // Products without a total cost are dropped, so a type that is present but unpriced gets
        // no row. Each product is paired with its cap for the month.
        val productsOfInterest = displayMonth.products
            .filter { allowedProductTypes.contains(it.productTypeEnum) }
            .filter { it.monthUsage.totalCost != null }
            .sortedBy { allowedProductTypes.indexOf(it.productTypeEnum) }
            .map { product ->
                product to when (product.productTypeEnum) {
                    // TAPWATER falls to the else branch, so it never shows a cap even when a cap
                    // month matches.
                    ProductTypeEnum.GAS -> usagePriceCapMonth?.gas
                    ProductTypeEnum.ELECTRICITY -> usagePriceCapMonth?.electricity
                    ProductTypeEnum.WARMTH -> usagePriceCapMonth?.warmth
                    else -> null
                }
            }
        // No card at all when no product passes both filters.
        if (productsOfInterest.isEmpty()) return null

        val isRecentUsage = data.isRecent
        val rows = productsOfInterest.map { (product, capItem) ->
            val indicator = when (product.productTypeEnum) {
                ProductTypeEnum.ELECTRICITY -> UsageIndicatorToken.ELECTRICITY
                ProductTypeEnum.GAS -> UsageIndicatorToken.GAS
                ProductTypeEnum.TAPWATER -> UsageIndicatorToken.WATER
                ProductTypeEnum.WARMTH -> UsageIndicatorToken.HEAT
                else -> throw IllegalStateException("Invalid product type")
            }
            val header = product.productType
            val headerColor = product.productTypeEnum.type.lowercase()
            val description = product.productTypeEnum.title
            // With a cap, the text reads as "<usage>/<cap with unit>": usage in the strong font
            // without a unit, then the cap in the default font with its unit. Without a cap, it
            // shows the type subtitle, or an empty string when there is none.
            val details: AttributedText =
                if (capItem != null) {
                    AttributedText.Composition(
                        attributed(
                            text = getEnergyTypeAmountWithoutDenotation(
                                product.monthUsage.total,
                                product.productTypeEnum
                            ),
                            textStyle = getAppStyling()
                                .usageIndicatorStyleProvider
                                .usageIndicatorStyle(indicator)
                                .valueTextStyle
                                .copy(font = getAppStyling().fontProvider.font(FontToken.BODY_M_STRONG))
                        ),
                        attributed(
                            text = "/" + getEnergyTypeAmountWithDenotation(capItem.cap, product.productTypeEnum),
                            textStyle = getAppStyling()
                                .usageIndicatorStyleProvider
                                .usageIndicatorStyle(indicator)
                                .valueTextStyle
                                .copy(font = getAppStyling().fontProvider.font(FontToken.BODY_M_DEFAULT))
                        )
                    )
                } else {
                    attributed(
                        text = getSubtitleForType(displayMonth, product.productTypeEnum).orEmpty(),
                        textStyle = getAppStyling()
                            .usageIndicatorStyleProvider
                            .usageIndicatorStyle(indicator)
                            .valueTextStyle
                    )
                }
            UsageProductsListCard.Row(
                header,
                UsageIndicatorDefinition(
                    headerColor = headerColor,
                    headerTitle = description,
                    value = details
                ),
                indicator
            )
        }

        // Old data shows the no-data info text and an empty subtitle. Recent data shows no info
        // text and the formatted period.
        val noDataMessage =
            if (isRecentUsage) null else noDataMessage()
        val monthName =
            if (isRecentUsage) subtitle(
                Localization.home.usage.carousel.productslist,
                LatestUsageHelper.formatPeriod(summary, formatter)
            ) else ""

        val accessibilityMonthName =
            if (isRecentUsage) subtitle(
                Localization.home.usage.carousel.productslist,
                LatestUsageHelper.formatPeriod(summary, accessibilityFormatter)
            ) else ""

        // The title comes from talnoRia and is empty when talnoRia is null. The content
        // description joins the localized title and the screen-reader month with a space.
        val header = UsageGraphHeader(
            /* title = */ talnoRia?.pricecapMonthCardTitle.orEmpty(),
            /* subtitle = */ monthName,
            /* info = */ UsageGraphHeader.InfoType.PriceCap,
            /* contentDescription = */ "${
                title(
                    Localization.home.usage.carousel.productslist
                )
            } $accessibilityMonthName"
        )
        val data2 = UsageProductsListCard.Data(
            rows = rows
        )
        return UsageCardDefinition(
            type = UsageCardTypeEnum.USAGEPRODUCTSLIST.id,
            header = header,
            infoText = noDataMessage,
            onClick = onClick,
            data = UsageProductsListCard(data2)
        )
    }

    /**
     * usage total costs of products
     */
    fun <Event : AbstractEvent> getUsageTotalCostCard(
        summary: MonthSummary?,
        showCenterTextSubtitle: Boolean,
        priceCapActive: Boolean,
        onClick: Event?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // A null summary yields no card, just like missing latest data.
        val data = summary?.let(LatestUsageHelper::getLatestUsageData) ?: return null
        val displayMonth = data.displayMonth ?: return null
        val productsOfInterest = displayMonth.products
            .filter { totalSupportedProductTypeEnum.contains(it.productTypeEnum) }
        val availableForTotalCostProducts = productsOfInterest
            .map { it.productTypeEnum.title.lowercase() }
        // The card depends only on whether a supported product exists, not on whether
        // displayMonth.totalCost is set.
        if (availableForTotalCostProducts.isEmpty()) return null

        val isRecentUsage = data.isRecent

        val totalCost = displayMonth.totalCost

        // Recent data shows the formatted month total, passed through defaultIfNull. Old data
        // always shows the fixed euro-dash placeholder, whatever the total is.
        val formattedTotalCost =
            if (isRecentUsage) {
                defaultIfNull(
                    totalCost.format(
                        listOf(
                            AttributedText.Attribute.Font(FontToken.HEADING_S),
                            AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                        )
                    )
                )
            } else {
                attributed(
                    text = "\u20AC -",
                    font = FontToken.HEADING_S,
                    color = ColorToken.TEXT_PRIMARY
                )
            }

        val usageTotalCircleSubtext =
            getTotalCenterSubtitleText(showCenterTextSubtitle, displayMonth)

        // The info text appears only for data that is not recent, the same rule as the products
        // list card.
        val noDataMessage = if (isRecentUsage) null else noDataMessage()

        val monthName = getDescription(isRecentUsage, summary)
        val accessibilityMonthName = getAccessibilityDescription(isRecentUsage, summary)

        val header = UsageGraphHeader(
            /* title = */ title(
                Localization.home.usage.carousel.totalcost
            ),
            /* subtitle = */ monthName,
            /* info = */ if (priceCapActive) { UsageGraphHeader.InfoType.TotalCost } else { null },
            /* contentDescription = */ "${
                title(
                    Localization.home.usage.carousel.totalcost
                )
            } $accessibilityMonthName"
        )

        // With the price cap active, the footer is the localized bottom text. Otherwise it is the
        // summary's own footer, or empty.
        val title = if (priceCapActive) bottom(Localization.home.usage.carousel.totalcost) else summary.monthSummaryUsageTotalCircleFooter.orEmpty()
        val bottomText = attributed(
            text = title,
            font = FontToken.BODY_XS_DEFAULT,
            color = ColorToken.TEXT_LOW_EMPHASIS
        )
        val data2 = UsageCircleCard.Data(
            /* topTitle = */ formattedTotalCost,
            /* topSubtitle = */ usageTotalCircleSubtext,
            /* bottomTitle = */ null,
            /* bottomSubtitle = */ bottomText
        )
        // The total card always uses the same neutral circle colour. The per-type card colours its
        // circle by product type.
        val circle = UsageCircleCard.Circle(
            /* circleColor = */ ColorToken.BACKGROUND_VAR22,
            /* circleSize = */ SizeToken.X_40
        )
        return UsageCardDefinition(
            type = UsageCardTypeEnum.USAGECIRCLE.id,
            header = header,
            infoText = noDataMessage,
            onClick = onClick,
            data = UsageCircleCard(data2, circle)
        )
    }

    /**
     * usage total costs of selected product
     */
    fun <Event : AbstractEvent> getUsageTotalCostCardPerType(
        summary: MonthSummary?,
        selectedProductType: UsageOverviewType,
        onClick: Event?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Overview types not listed map to UNKNOWN. The card then shows only if the month has a
        // product of type UNKNOWN, and otherwise returns null.
        val productType =
            when (selectedProductType) {
                UsageOverviewType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
                UsageOverviewType.GAS -> ProductTypeEnum.GAS
                UsageOverviewType.REDELIVERY -> ProductTypeEnum.REDELIVERY
                UsageOverviewType.TAPWATER -> ProductTypeEnum.TAPWATER
                UsageOverviewType.WARMTH -> ProductTypeEnum.WARMTH
                else -> {
                    ProductTypeEnum.UNKNOWN
                }
            }
        val data = summary?.let(LatestUsageHelper::getLatestUsageData) ?: return null
        val displayMonth = data.displayMonth ?: return null
        // Only the first product of the selected type is used. No card is built when the month has
        // none.
        val summaryProduct = displayMonth.products.firstOrNull { product ->
            product.productTypeEnum == productType
        } ?: return null

        val isRecentUsage = data.isRecent
        val totalCost = summaryProduct.monthUsage.totalCost

        // Shown when the data is not recent. It is also the fallback shape used for a missing
        // cost.
        val defaultTotalCost = attributed(
            text = "\u20AC -",
            font = FontToken.HEADING_S,
            color = ColorToken.TEXT_PRIMARY
        )
        val formattedTotalCost =
            if (isRecentUsage) {
                // A product without a total cost passes null to defaultIfNull rather than the
                // placeholder.
                defaultIfNull(
                    totalCost?.format(
                        listOf(
                            AttributedText.Attribute.Font(FontToken.HEADING_S),
                            AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                        )
                    )
                )
            } else {
                defaultTotalCost
            }

        // Null when the type has no subtitle; the circle subtext then becomes an empty string.
        val nbOfItems = getSubtitleForType(displayMonth, productType)

        val noDataMessage = if (isRecentUsage) null else noDataMessage()

        val description = getDescription(isRecentUsage, summary)
        val accessibilityDescription = getAccessibilityDescription(isRecentUsage, summary)
        // Unlike the total cost card, the info icon here is always TotalCost and does not depend
        // on the price cap.
        val header = UsageGraphHeader(
            /* title = */ title(
                Localization.home.usage.carousel.totalcost
            ),
            /* subtitle = */ description,
            /* info = */ UsageGraphHeader.InfoType.TotalCost,
            /* contentDescription = */ "${
                title(
                    Localization.home.usage.carousel.totalcost
                )
            } $accessibilityDescription"
        )
        val usagePerTypeCircleSubtext = attributed(
            text = nbOfItems ?: "",
            font = FontToken.BODY_S_DEFAULT,
            color = ColorToken.TEXT_LOW_EMPHASIS
        )
        val usagePerTypeCircleBottomText = attributed(
            text = bottom(
                Localization.home.usage.carousel.totalcost
            ),
            font = FontToken.BODY_XS_DEFAULT,
            color = ColorToken.TEXT_LOW_EMPHASIS
        )
        val data2 = UsageCircleCard.Data(
            /* topTitle = */ formattedTotalCost,
            /* topSubtitle = */ usagePerTypeCircleSubtext,
            /* bottomTitle = */ null,
            /* bottomSubtitle = */ usagePerTypeCircleBottomText
        )
        val circle = UsageCircleCard.Circle(
            /* circleColor = */ getCircleColorPerType(productType),
            /* circleSize = */ SizeToken.X_40
        )
        return UsageCardDefinition(
            type = UsageCardTypeEnum.USAGECIRCLE.id,
            header = header,
            infoText = noDataMessage,
            onClick = onClick,
            data = UsageCircleCard(data2, circle)
        )
    }
}
