package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.meterreadings.getTitle
import com.seldavan.enecoapp.shared.common.getAppStyling
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.bottom
import com.seldavan.enecoapp.shared.common.localization.estimated
import com.seldavan.enecoapp.shared.common.localization.estimatedbudget
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.redelivered
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.defaultIfNull
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.getFontAttribute
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import org.koin.core.annotation.Single

// Builds the usage cards (redelivery and total usage) shown in the home carousel.
@Single
class UsageCardHelper(
    private val formatter: DateFormatter,
    private val accessibilityFormatter: DateFormatter,
    private val totalSupportedProductTypeEnum: List<ProductTypeEnum>
) {

    /**
     * Returns null when there is no summary, no latest usage data, no redelivery product, or the
     * redelivery product lacks a cost or a total.
     */
    fun <Event : AbstractEvent> getRedeliveryCard(summary: MonthSummary?, mandateGiven: Boolean, onClick: Event?, priceCapActive: Boolean): UsageCardDefinition<Event, ComponentStyle>? {
        // Two periods are formatted: one for the visible subtitle and one, using
        // accessibilityFormatter, for the spoken header description.
        val period = formatRedeliveryPeriod(summary, this, formatter = formatter)
        val accessibilityPeriod = formatRedeliveryPeriod(summary, this, formatter = accessibilityFormatter)
        if (summary != null) {
            val latestUsageData = LatestUsageHelper.getLatestUsageData(summary)
            if (latestUsageData != null) {
                val displayMonth = latestUsageData.displayMonth
                val filteredProducts = displayMonth.products.filter {
                    it.productTypeEnum == ProductTypeEnum.REDELIVERY || it.productTypeEnum == ProductTypeEnum.PRODUCED
                }
                val isCurrent = latestUsageData.isRecent
                val productColor = getAppStyling().colorProvider.color(token = ColorToken.TEXT_PRIMARY).alwaysLight
                val redeliveryProduct =
                    filteredProducts.firstOrNull { it.productTypeEnum == ProductTypeEnum.REDELIVERY } ?: return null
                val totalCostMonth = redeliveryProduct.monthUsage.totalCost
                val totalMonth = redeliveryProduct.monthUsage.total
                // The card needs both cost and total of the redelivery product; if either is
                // missing the method returns null instead of showing a partial card.
                if (totalCostMonth != null && totalMonth != null) {
                    var headerTitle = title(Localization.home.usage.carousel.redelivery)
                    var headerSubtitleText =
                        if (isCurrent) subtitle(Localization.home.usage.carousel.redelivery, period) else ""
                    val accessibilityHeaderSubtitleText =
                        if (isCurrent) subtitle(Localization.home.usage.carousel.redelivery, accessibilityPeriod) else ""
                    // Placeholder legend used when the data is not recent: a dash for the euro
                    // amount and a dash for the quantity, followed by the unit.
                    var legend: AttributedText =
                        AttributedText.Composition(
                            attributeds =
                                arrayOf(
                                    attributed(
                                        "€ -",
                                        getFontAttribute(FontToken.HEADING_S),
                                        AttributedText.Attribute.Color(color = productColor),
                                    ),
                                    attributed(
                                        value = "\n",
                                        token = FontToken.BODY_S_DEFAULT,
                                    ),
                                    attributed(
                                        "- ",
                                        getFontAttribute(FontToken.BODY_S_DEFAULT),
                                        AttributedText.Attribute.Color(color = productColor),
                                    ),
                                    attributed(
                                        redeliveryProduct.monthUsage.denotationType,
                                        getFontAttribute(FontToken.BODY_S_DEFAULT),
                                        AttributedText.Attribute.Color(color = productColor),
                                    ),
                                ),
                        )
                    // Recent data replaces the placeholder with the formatted cost on the first
                    // line and the whole part of the quantity with its unit on the second.
                    if (isCurrent) {
                        legend =
                            AttributedText.Composition(
                                attributeds =
                                    arrayOf(
                                        defaultIfNull(value = format(usage = redeliveryProduct.monthUsage.totalCost!!, valueStyles = listOf(getFontAttribute(FontToken.HEADING_S), AttributedText.Attribute.Color(color = productColor)), unitStyles = listOf(getFontAttribute(FontToken.HEADING_2XS), AttributedText.Attribute.Color(color = productColor)))),
                                        attributed(
                                            value = "\n",
                                            token = FontToken.BODY_S_DEFAULT,
                                        ),
                                        attributed(
                                            "${redeliveryProduct.monthUsage.total?.wholePart()}",
                                            getFontAttribute(FontToken.BODY_S_DEFAULT),
                                            AttributedText.Attribute.Color(color = productColor),
                                        ),
                                        attributed(
                                            value = " ",
                                            token = FontToken.BODY_S_DEFAULT,
                                        ),
                                        attributed(
                                            redeliveryProduct.monthUsage.denotationType,
                                            getFontAttribute(FontToken.BODY_S_DEFAULT),
                                            AttributedText.Attribute.Color(color = productColor),
                                        ),
                                    ),
                            )
                    }
                    // The price cap note only applies to the plain redelivery card; a produced
                    // product below replaces it, or clears it to null when the data is not recent.
                    var priceCapCardSubtitle: AttributedText? =
                        if (priceCapActive) {
                            attributed(
                                value = bottom(Localization.home.usage.carousel.totalcost),
                                token = FontToken.BODY_XS_DEFAULT,
                                tokenColor = ColorToken.TEXT_LOW_EMPHASIS,
                            )
                        } else {
                            null
                        }

                    // The produced product only counts when the mandate was given.
                    val producedProduct =
                        filteredProducts.firstOrNull { it.productTypeEnum == ProductTypeEnum.PRODUCED && mandateGiven }
                    // Presence of a produced product switches the header to the withProduced
                    // variant, which also changes the subtitle regardless of isCurrent.
                    if (producedProduct != null) {
                        headerTitle = title(Localization.home.usage.carousel.redelivery.withProduced)
                        // Unlike the plain subtitle, this one is set even when the data is not
                        // recent, and the accessibility subtitle computed earlier is not updated
                        // to match.
                        headerSubtitleText =
                            subtitle(
                                Localization.home.usage.carousel.redelivery.withProduced,
                                period,
                            )
                        val producedMonthUsage = producedProduct.monthUsage
                        if (isCurrent) {
                            // With recent data the legend shows two labelled lines, produced first
                            // and redelivered second, each as a whole-number quantity with its
                            // unit; the trailing asterisk follows the redelivered unit.
                            legend =
                                AttributedText.Composition(
                                    attributeds =
                                        arrayOf(
                                            attributed(
                                                produced(Localization.home.usage.carousel.redelivery.withProduced),
                                                getFontAttribute(FontToken.BODY_XS_STRONG),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                            attributed(
                                                value = "\n",
                                                token = FontToken.BODY_XS_STRONG,
                                            ),
                                            attributed(
                                                "${producedMonthUsage.total?.wholePart()}",
                                                getFontAttribute(FontToken.HEADING_S),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                            attributed(
                                                value = " ",
                                                token = FontToken.HEADING_S,
                                            ),
                                            attributed(
                                                producedMonthUsage.denotationType,
                                                getFontAttribute(FontToken.HEADING_S),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                            attributed(
                                                value = "\n",
                                                token = FontToken.HEADING_S,
                                            ),
                                            attributed(
                                                redelivered(Localization.home.usage.carousel.redelivery.withProduced),
                                                getFontAttribute(FontToken.BODY_XS_STRONG),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                            attributed(
                                                value = "\n",
                                                token = FontToken.BODY_XS_STRONG,
                                            ),
                                            attributed(
                                                "${redeliveryProduct.monthUsage.total?.wholePart()}",
                                                getFontAttribute(FontToken.HEADING_S),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                            attributed(
                                                value = " ",
                                                token = FontToken.HEADING_S,
                                            ),
                                            attributed(
                                                redeliveryProduct.monthUsage.denotationType,
                                                getFontAttribute(FontToken.BODY_S_STRONG),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                            attributed(
                                                "*",
                                                getFontAttribute(FontToken.BODY_S_STRONG),
                                                AttributedText.Attribute.Color(color = productColor),
                                            ),
                                        ),
                                )
                        }
                        // When a produced product is shown, the subtitle carries the redelivery
                        // cost instead of the price cap note, and only for recent data.
                        priceCapCardSubtitle =
                            if (isCurrent) {
                                AttributedText.Composition(
                                    attributeds =
                                        arrayOf(
                                            attributed(
                                                value = redelivery(Localization.home.usage.carousel.redelivery.withProduced),
                                                token = FontToken.BODY_S_DEFAULT,
                                                tokenColor = ColorToken.TEXT_PRIMARY,
                                            ),
                                            attributed(
                                                value = " ",
                                                token = FontToken.BODY_S_DEFAULT,
                                                tokenColor = ColorToken.TEXT_PRIMARY,
                                            ),
                                            defaultIfNull(value = redeliveryProduct.monthUsage.totalCost?.let { format(usage = it, valueStyles = listOf(getFontAttribute(FontToken.BODY_S_STRONG), AttributedText.Attribute.Color(color = ColorToken.TEXT_PRIMARY))) }),
                                        ),
                                )
                            } else {
                                null
                            }
                    }
                    // Re-reads the redelivery cost and total already checked non-null above, so
                    // the early return and the non-null assertion cannot fire here; the card
                    // always gets both values.
                    var aTotalCost = redeliveryProduct.monthUsage.totalCost ?: return null
                    var aTotal = redeliveryProduct.monthUsage.total!!
                    return UsageCardDefinition(
                        id = UsageCardTypeEnum.REDELIVERY.id,
                        header = UsageGraphHeader(headerTitle, headerSubtitleText, UsageGraphHeader.InfoType.Solar, "$headerTitle $accessibilityHeaderSubtitleText"),
                        noDataMessage = if (isCurrent) null else noDataMessage(),
                        onClickEvent = onClick,
                        card = RedeliveryCard(data = RedeliveryCard.Data(kwh = aTotal, euro = aTotalCost, kwhGreen = producedProduct?.monthUsage?.total, euroGreen = producedProduct?.monthUsage?.totalCost, legend = legend, subtitle = priceCapCardSubtitle), redeliveryGraphStyle = getAppStyling().componentStyleProvider.redeliveryGraphStyle),
                    )
                }
                return null
            }
        }
        return null
    }

    fun <Event : AbstractEvent> getTotalUsageCard(summary: MonthSummary?, showBudgetExplanationInfoIcon: Boolean, showCenterTextSubtitle: Boolean, onClick: Event?): UsageCardDefinition<Event, ComponentStyle>? {
        if (summary != null) {
            var usageData = LatestUsageHelper.getLatestUsageData(summary)
            if (usageData != null) {
                // Only product types in totalSupportedProductTypeEnum count toward the total card;
                // products of other types are ignored for both the caption and the emptiness
                // check.
                var filteredProducts = usageData.displayMonth.products.filter { totalSupportedProductTypeEnum.contains(it.productTypeEnum) }
                var consumptionForCaption = filteredProducts.map { it.productTypeEnum.getTitle().lowercase() }
                // No supported products means nothing to describe, so no total card is built.
                if (consumptionForCaption.isEmpty()) {
                    return null
                }
                var isDataCurrent = usageData.isRecent
                var period = LatestUsageHelper.formatPeriod(summary, formatter)
                var accessibilityPeriod = LatestUsageHelper.formatPeriod(summary, accessibilityFormatter)
                // blankSlate doubles as the recency flag passed on below: a status icon is shown
                // only when there is no no-data message.
                var blankSlate = if (isDataCurrent) null else noDataMessage()
                var graphCaption = formatTotalUsageDescription(isDataCurrent, consumptionForCaption, period)
                var accessibilityGraphCaption = formatTotalUsageDescription(isDataCurrent, consumptionForCaption, accessibilityPeriod)
                var totalUsageCardContent = getTotalUsageCardContent(summary = summary, showCenterTextSubtitle = showCenterTextSubtitle, showStatusIcon = blankSlate == null)
                // The content is null when the month has no budget, and then the whole card is
                // dropped.
                if (totalUsageCardContent != null) {
                    return UsageCardDefinition(id = UsageCardTypeEnum.USAGETOTAL.id, header = UsageGraphHeader(title(Localization.home.usage.carousel.total), graphCaption, if (showBudgetExplanationInfoIcon) UsageGraphHeader.InfoType.Budget else null, "${title(Localization.home.usage.carousel.total)} $accessibilityGraphCaption"), noDataMessage = blankSlate, onClickEvent = onClick, card = totalUsageCardContent)
                }
                return null
            }
            return null
        }
        return null
    }

    /**
     * Returns null when there is no summary, no latest usage data or no budget for the displayed
     * month.
     */
    fun getTotalUsageCardContent(summary: MonthSummary?, showCenterTextSubtitle: Boolean, showStatusIcon: Boolean): UsageTotalCard? {
        if (summary != null) {
            var usageData = LatestUsageHelper.getLatestUsageData(summary)
            if (usageData != null) {
                var displayMonth = usageData.displayMonth
                var aTotalBudgetMonth = displayMonth.totalBudgetMonth
                // The budget is the reference for the progress ring, the status icon and the text
                // below, so the card cannot be built without it.
                if (aTotalBudgetMonth == null) {
                    return null
                }
                var isDataCurrent = usageData.isRecent
                var monthlyCost = displayMonth.totalCost
                var totalCenterText = getTotalCenterText(isDataCurrent, monthlyCost)
                var centerTextSubtitle = getTotalCenterSubtitleText(showCenterTextSubtitle, displayMonth)
                var estimatedCost = displayMonth.estimatedCost
                // Estimated cost above the budget shows the error icon; equal to or below it shows
                // the check. With no estimate there is no icon.
                val statusImage: Image? = if (estimatedCost == null) null else if (estimatedCost.compareTo(aTotalBudgetMonth) > 0) Images.ERROR_24 else Images.CHECK_CIRCLE_24
                var existingDate = summary.latestDayOfUsage(totalSupportedProductTypeEnum)
                var alreadySpent = defaultIfNull(value = format(usage = monthlyCost))
                // Text below the ring reads as the budget label followed by the formatted budget
                // amount; the non-null assertion relies on format returning a value for a non-null
                // budget.
                var alreadySpentTextBelow = AttributedText.Composition(attributeds = arrayOf(attributed(value = estimatedbudget(Localization.home.modify.widgets.type.month), token = FontToken.BODY_S_DEFAULT, tokenColor = ColorToken.TEXT_PRIMARY), attributed(value = " ", token = FontToken.BODY_S_DEFAULT, tokenColor = ColorToken.TEXT_PRIMARY), format(usage = aTotalBudgetMonth, token = FontToken.BODY_S_STRONG, color = ColorToken.TEXT_PRIMARY)!!))
                var data = UsageTotalCard.Data(aTotalBudgetMonth, alreadySpent, totalCenterText, centerTextSubtitle, alreadySpentTextBelow)
                // Stale data draws an empty ring rather than progress from an old month.
                val fCalculateProgress = if (isDataCurrent) calculateProgress(monthlyCost, aTotalBudgetMonth) else 0.0f
                var properties = CircleGraph.Properties(key = "total", progress = fCalculateProgress)
                var totalGraphStyle = getAppStyling().componentStyleProvider.usageTotalGraphStyle(sliceToken = ColorToken.GRAPHS_TOTAL_GRADIENT)
                var todayLabel = CompositeCircleGraph.Label.todayLabel(label = attributed(value = estimated(Localization.home.usage.carousel), token = FontToken.BODY_XS_STRONG, tokenColor = ColorToken.TEXT_PRIMARY), existingDate = existingDate)
                // The "estimated" today label marks the latest day of usage and only appears for
                // recent data.
                val topLabel = if (!isDataCurrent) null else todayLabel
                // The icon needs both an estimate and the caller's permission; getTotalUsageCard
                // allows it only for recent data.
                val image = if (statusImage != null && showStatusIcon) statusImage else null
                return UsageTotalCard(data = data, graph = CompositeCircleGraph(properties = properties, graphStyle = totalGraphStyle, topLabel = topLabel, centerImage = image))
            }
            return null
        }
        return null
    }
}
