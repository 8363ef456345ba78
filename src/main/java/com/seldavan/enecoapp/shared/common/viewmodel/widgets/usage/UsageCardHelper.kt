/*
 * Builds the card definitions for the home usage carousel. The inputs are month summaries, dynamic
 * day prices (TeldeLix), price-cap data (TalnoRia), advance-payment advice and historical usages,
 * and each builder returns a UsageCardDefinition with a header, content, optional no-data message
 * and click event, or null when its data is missing. Most month-based builders first call
 * LatestUsageHelper.getLatestUsageData. Its isRecent flag then picks between real amounts and a "€
 * -" placeholder paired with an info inline message. The shared formatter fields and the system
 * clock feed the period and date texts. getTeldeLixDayGraphCard also writes a last-seen date into
 * the passed AppModel before reading it back. The top-level functions pick a default dynamic
 * product and map overview types to product-status fields.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.TimeZone as SystemTimeZone
import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.and
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.defaultIfNull
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.core.date.DateFormatterType
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentType
import com.seldavan.enecoapp.shared.core.model.teldelix.Rating
import com.seldavan.enecoapp.shared.core.model.teldelix.Slice
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary.Month
import org.koin.core.annotation.Single
import kotlinx.datetime.Instant as Instant2
import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.noData
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.startTime
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.timeSlot
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.common.domain.meterreadings.getTitle
import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.localization.headerEstimated
import com.seldavan.enecoapp.shared.common.localization.headerUsed
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.monthlyBudgetSections
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.domain.pricecap.formatPeriod
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRiaItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.UsageItem
import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.common.localization.budget
import com.seldavan.enecoapp.shared.common.localization.electricity
import com.seldavan.enecoapp.shared.common.localization.estimated
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.legend
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.localization.bottom
import com.seldavan.enecoapp.shared.common.localization.estimatedbudget
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.redelivered
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.util.fontAttribute
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.domain.profile.productTypes
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.common.domain.profile.type
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus




@Single
class UsageCardHelper(private val denotationFormatter: DenotationFormatter) {
    /**
     * Recomputed on every read from the system clock in the system default time zone, not
     * meterTimeZone. It is read only by getHistoricalDataCard, to mark the current month.
     */
    private val now: CalendarDate get() = Clock.System.now().toLocalDateTime(SystemTimeZone.currentSystemDefault()).date
    /**
     * Formats the visible period subtitles. It is passed to LatestUsageHelper.formatPeriod and
     * formatRedeliveryPeriod alongside accessibilityFormatter.
     */
    private val formatter: DateFormatter = DateFormatter(DateFormatterType.DAY_OF_MONTH)
    /**
     * Built with the same DAY_OF_MONTH type as formatter, but passed separately wherever a content
     * description needs the period. Changing one of the two therefore changes only the visible
     * text or only the spoken text.
     */
    private val accessibilityFormatter: DateFormatter = DateFormatter(DateFormatterType.DAY_OF_MONTH)
    /**
     * Short month names. getHistoricalDataCard keeps only their first character, uppercased.
     * formatRedeliveryPeriod passes it to formatPeriod as firstDayOfMonthFormatter.
     */
    private val monthFormatter = DateFormatter(DateFormatterType.MONTH_ONLY_SHORT)
    /**
     * Readable month-and-year label for each historical month; its first character is uppercased
     * before display.
     */
    private val monthYearFormatter = DateFormatter(DateFormatterType.READABLE_MONTH)
    /**
     * Five types, REDELIVERY included. The total usage card, the total cost card and
     * latestDayOfUsage use this list. getProductsCard and getUsageProductsListCard keep their own
     * four-type lists without REDELIVERY, so the two groups of cards can show different products
     * for the same month.
     */
    private val totalSupportedProductTypeEnum = listOf(
        ProductTypeEnum.GAS,
        ProductTypeEnum.ELECTRICITY,
        ProductTypeEnum.WARMTH,
        ProductTypeEnum.TAPWATER,
        ProductTypeEnum.REDELIVERY
    )

    /**
     * Returns the localized total-costs subtitle only when the data is current, otherwise "". A
     * null summary still produces the subtitle, filled with an empty period string.
     */
    private fun getDescription(isLatestUsageCurrent: Boolean, summary: MonthSummary?): String =
        when (isLatestUsageCurrent) {
            true -> Localization.home.usage.carousel.totalcosts.subtitle(summary?.let { with(LatestUsageHelper) { it.formatPeriod(formatter) } }.orEmpty()
            )

            else -> ""
        }

    /**
     * Same rule as getDescription, but the period comes from accessibilityFormatter, for the
     * screen-reader label.
     */
    private fun getAccessibilityDescription(isLatestUsageCurrent: Boolean, summary: MonthSummary?): String =
        when {
            isLatestUsageCurrent -> Localization.home.usage.carousel.totalcosts.subtitle(summary?.let { with(LatestUsageHelper) { it.formatPeriod(accessibilityFormatter) } }.orEmpty()
            )

            else -> ""
        }

    /**
     * When current, formats the consumed amount with a large integer part (HEADING_S) and a
     * smaller fraction (HEADING_2XS). A null amount passes through defaultIfNull. When not
     * current, the "€ -" placeholder is returned instead.
     */
    private fun getTotalCenterText(isLatestUsageCurrent: Boolean, alreadyConsumed: CurrencyAmount?): AttributedText {
        val defaultCenterText = "€ -".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)

        return when {
            isLatestUsageCurrent -> alreadyConsumed?.format(
                integerAttributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                ),
                fractionAttributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_2XS),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                )
            ).defaultIfNull()

            else -> defaultCenterText
        }
    }

    /**
     * Null when the flag is off, so the card renders no subtitle under the center text.
     */
    private fun getTotalCenterSubtitleText(showCenterTextSubtitle: Boolean, usageMonth: Month): AttributedText? =
        when {
            showCenterTextSubtitle -> getTotalUsageSubtitle(usageMonth).attributed(
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_LOW_EMPHASIS
            )

            else -> null
        }

    /**
     * Joins the per-type amounts in the fixed order electricity, gas, tapwater, warmth,
     * redelivery. Types missing from the month give null and are dropped by listOfNotNull. With
     * formatted electricity text A and gas text B and nothing else, the result is "A | B"; a month
     * with none of the five gives "".
     */
    private fun getTotalUsageSubtitle(usageMonth: Month): String {
        return listOfNotNull(
            getSubtitleForType(usageMonth, ProductTypeEnum.ELECTRICITY),
            getSubtitleForType(usageMonth, ProductTypeEnum.GAS),
            getSubtitleForType(usageMonth, ProductTypeEnum.TAPWATER),
            getSubtitleForType(usageMonth, ProductTypeEnum.WARMTH),
            getSubtitleForType(usageMonth, ProductTypeEnum.REDELIVERY)
        ).joinToString(separator = " | ")
    }

    /**
     * Null amounts are formatted as a zero DecimalAmount. A product type without an energyType
     * yields "" rather than a number.
     */
    private fun getEnergyTypeAmountWithDenotation(amount: DecimalAmount?, energyType: ProductTypeEnum) =
        energyType.energyType?.let {
            denotationFormatter.format(
                amount = amount ?: DecimalAmount(
                    value = 0
                ), it
            )
        }.orEmpty()


    /**
     * Like getEnergyTypeAmountWithDenotation but without the unit, and it falls back to "-"
     * instead of "" when the type has no energyType.
     */
    private fun getEnergyTypeAmountWithoutDenotation(amount: DecimalAmount?, energyType: ProductTypeEnum) =
        energyType.energyType?.let {
            denotationFormatter.formatWithoutDenotation(
                amount = amount ?: DecimalAmount(
                    value = 0
                ), it
            )
        } ?: "-"


    /**
     * Null when the month lacks the product. When the product exists but has no totalCost, a zero
     * CurrencyAmount is formatted, so a present product always gets some cost text.
     */
    private fun getCostsForType(usageMonth: Month, productTypeEnum: ProductTypeEnum): String? =
        usageMonth.getProduct(productTypeEnum)
            ?.let { product ->
                com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(
                    product.monthUsage.totalCost ?: CurrencyAmount(
                        value = 0
                    )
                )
            }

    /**
     * Null only when the month lacks the product; a product whose total is null still gets a zero
     * amount through getEnergyTypeAmountWithDenotation.
     */
    private fun getSubtitleForType(usageMonth: Month, productTypeEnum: ProductTypeEnum): String? =
        usageMonth.getProduct(productTypeEnum)?.let {
            getEnergyTypeAmountWithDenotation(it.monthUsage.total, productTypeEnum)
        }

    /**
     * REDELIVERY and every other unlisted type fall to BACKGROUND_VAR22, the same circle color
     * getUsageTotalCostCard uses for the overall total.
     */
    private fun getCircleColorPerType(productTypeEnum: ProductTypeEnum) =
        when (productTypeEnum) {
            ProductTypeEnum.ELECTRICITY -> ColorToken.BACKGROUND_VAR18
            ProductTypeEnum.GAS -> ColorToken.BACKGROUND_VAR19
            ProductTypeEnum.WARMTH -> ColorToken.BACKGROUND_VAR20
            ProductTypeEnum.TAPWATER -> ColorToken.BACKGROUND_VAR21
            else -> ColorToken.BACKGROUND_VAR22
        }

    private fun isProductTypeMatch(pte: ProductTypeEnum, product: MonthSummary.LatestUsage.Product) =
        product.productTypeEnum == pte

    private fun formatAmountOrZero(formatter: CurrencyFormatter, scale: Int, amount: Long) = when {
        amount == 0L -> formatter.default(com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount.zero)
        else -> formatter.default(
            com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount(value = amount, scale = scale)
        )
    }

    /**
     * Limits the summary's period text to products of one type, so each type's card shows only the
     * dates that type has readings for.
     */
    private fun formatPeriodForProductType(
        summary: MonthSummary,
        pte: ProductTypeEnum,
        formatter: DateFormatter
    ) = with(LatestUsageHelper) { summary.formatPeriod(formatter, filter = { isProductTypeMatch(pte, it) }) }

    /**
     * Period for the redelivery card, counting only REDELIVERY and PRODUCED products. It passes
     * the helper's monthFormatter for the first-day-of-month case. A null summary gives "".
     */
    private fun formatRedeliveryPeriod(summary: MonthSummary?, helper: UsageCardHelper, formatter: DateFormatter) =
        summary?.let {
            with(LatestUsageHelper) {
                it.formatPeriod(
                    formatter = formatter,
                    firstDayOfMonthFormatter = helper.monthFormatter,
                    filter = { product -> isRedeliveryOrProduced(product) },
                )
            }
        }.orEmpty()

    /**
     * Prefixes a suffix into an info-item id; "graphTime" becomes "usage_info_item_graphTime".
     */
    private fun buildUsageInfoItemKey(suffix: String): String = "$USAGE_INFO_ITEM_KEY_PREFIX$suffix"

    /**
     * Fraction of a budget already spent, used as the circle-graph value. It is not clamped: spent
     * 50 of 100 gives 0.5, and spent 150 of 100 gives 1.5.
     */
    fun calculateProgress(spent: CurrencyAmount, total: CurrencyAmount): Float {
        // A negative total shifts spent by its magnitude before dividing. Spent 10 with total -20
        // gives (10 + 20) / -20 = -1.5. Both operands go through transform(8) so they are divided
        // at the same argument.
        val actualSpent = (if (total.toDouble() < 0) spent - total else spent).transform(8)
        val actualTotal = total.transform(8)
        // A zero total returns 0 instead of dividing by zero.
        return if (actualTotal.toDouble() == 0.0) {
            0f
        } else {
            (actualSpent / actualTotal).toDouble().toFloat()
        }
    }

    // Index of the cap month that falls in the current month, or 0 when there is none.
    private fun getDefaultIndex(cap: TalnoRia?): Int {
        val months = cap?.talnoRiaMonths
        val currentMonthIndex = if (cap != null && months != null) {
            // Months without a start date, or whose start cannot be turned into a local date,
            // never match.
            months.indexOfFirst { item ->
                val start = item.startDate ?: return@indexOfFirst false
                val startLocal = start.getLocalDate() ?: return@indexOfFirst false
                // The current date is read again for every month the search visits.
                val current = Clock.System.now().getLocalDate()
                // Only the month field is compared, not the year.
                startLocal.month == current.month
            }
        } else {
            -1
        }
        // indexOfFirst's -1, or a missing cap, both become 0, so the first month is selected by
        // default.
        return currentMonthIndex.takeIf { it >= 0 } ?: 0
    }

    /**
     * Info-style inline message shown by the month cards when their data is not recent. By default
     * it carries the localized carousel no-data text.
     */
    private fun <Event : AbstractEvent> noDataMessage(message: String = Localization.home.usage.carousel.noData()): NoDataMessage<Event> {
        val style = appStyling.componentStyleProvider.inlineMessageStyleProvider.inlineMessageStyle(InlineMessageToken.INFO)
        val definition = InlineMessageDefinition<Event>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            message = message.attributed(FontToken.BODY_S_DEFAULT),
        )
        return NoDataMessage(properties = definition, style = style)
    }

    /**
     * Builds the 24-bar day chart of dynamic prices for electricity or gas, with a Today/Tomorrow
     * tab switch and an info block for the selected hour. Other product types return null before
     * anything else is touched. The call has a side effect: when the Tomorrow tab is selected and
     * tomorrow data is available, today's date is stored under the product label in the AppModel.
     * That stored date is then read back to decide whether to badge the Tomorrow tab.
     */
    fun <Event : AbstractEvent> getTeldeLixDayGraphCard(
        appModel: AppModel,
        productType: ProductType,
        state: PeriodOverviewGraphCard.State<DynamicPricingDayGraphCard.Display>?,
        dynamicPricingGasStartHour: Int,
        dynamicTodayPrices: TeldeLix,
        dynamicTomorrowPrices: TeldeLix?,
        contentLabels: TeldeLixCmsContent,
        showAllInPrices: Boolean,
        currencyFormatter: CurrencyFormatter,
        onTabSelected: ((display: DynamicPricingDayGraphCard.Display) -> Event)?,
        onClick: ((productType: ProductType, hasFutureData: Boolean) -> Event)?,
    ): UsageCardDefinition<Event, DynamicPricingDayGraphCard.Style>? {
        // No saved state means the Today tab.
        val selectedTab = state?.selectedTab ?: DynamicPricingDayGraphCard.Display.TODAY
        // On the Tomorrow tab this is null when no tomorrow prices were loaded, and every lookup
        // on it below then yields null.
        val selectedPrices = when (selectedTab) {
            DynamicPricingDayGraphCard.Display.TODAY -> dynamicTodayPrices
            DynamicPricingDayGraphCard.Display.TOMORROW -> dynamicTomorrowPrices
        }
        // A saved selectedIndex is used as the hour. Without it, the current hour in meterTimeZone
        // is used.
        val currentHour =
            state?.selectedIndex ?: Clock.System.now().toLocalDateTime(meterTimeZone).hour

        val selectedProduct = selectedPrices?.products?.find { it.productType == productType }
        // Slices without a start time are dropped and the rest are ordered by hour. The per-hour
        // firstOrNull lookups below then take the first slice of each hour, in input order when an
        // hour repeats.
        val sortedSlices = selectedProduct?.slices
            ?.filter { it.startTime != null }
            ?.sortedBy { it.startTime?.hour }
        // Returning here, before the AppModel write further down, keeps unsupported product types
        // free of side effects.
        val usageCardTypeEnum = when (productType) {
            ProductType.electricity -> UsageCardTypeEnum.DYNAMICPRICESDAYGRAPHELECTRICITY
            ProductType.gas -> UsageCardTypeEnum.DYNAMICPRICESDAYGRAPHGAS
            else -> return null
        }
        // True when today's product has at least one priced slice. It is used for the empty state
        // and, with the tomorrow flag, for bar scaling.
        val dataAvailableInTodayTab = dynamicTodayPrices.products?.find { it.productType == productType }?.slices?.any { it.price != null } == true
        val dataAvailableInTomorrowTab = dynamicTomorrowPrices?.products?.find { it.productType == productType }?.slices?.any { it.price != null } == true
        // Looks only at tomorrow's prices and drives the badge and the last-seen write. For gas,
        // only priced slices starting at or after dynamicPricingGasStartHour count. With a start
        // hour of 6 and tomorrow gas priced only for hours 0–5, this is false.
        val dataAvailable: Boolean = (if (productType == ProductType.gas) {
            // We only check for gas if the data available, is after the gas forecast time
            dynamicTomorrowPrices?.products?.any { product ->
                product.productType == productType
                        && product.slices?.any { slice ->
                        slice.price != null && slice.startTime?.let { it.hour >= dynamicPricingGasStartHour } == true
                    } == true
            }
        } else {
            dynamicTomorrowPrices?.products?.find { it.productType == productType }?.slices?.any { it.price != null }
        }) ?: false
        // The label is the card title and also the key under which the last-seen date is stored;
        // other types never get this far.
        val productTypeLabel = when (productType) {
            ProductType.electricity -> contentLabels.graphCardTitleElectricity
            ProductType.gas -> contentLabels.graphCardTitleGas
            else -> null
        }
        // The date in meterTimeZone, so it agrees with the meter-based current hour used above.
        val today = Clock.System.now().toLocalDateTime(meterTimeZone).localDate
        // Viewing the Tomorrow tab with tomorrow data marks this product's tomorrow prices as seen
        // today.
        if (DynamicPricingDayGraphCard.Display.TOMORROW == selectedTab && productTypeLabel != null && dataAvailable) {
            val modelData = appModel.modelData
            // The model data is replaced with a copy whose hasSeenGraphDateTab map has the new
            // entry. When the model has no data, it stays null and nothing is recorded.
            modelData.data = modelData.data?.let { data ->
                data.copy(
                    appData = data.appData.copy(
                        hasSeenGraphDateTab = data.appData.hasSeenGraphDateTab.toMutableMap().apply {
                            put(productTypeLabel, today)
                        }
                    )
                )
            }
        }
        // Read after the write above, so selecting Tomorrow clears the badge in the same pass.
        val hasSeenGraphDateTabLog = appModel.data?.appData?.hasSeenGraphDateTab
        val lastSeenDate = hasSeenGraphDateTabLog?.get(productTypeLabel)
        // The badge shows only on the Today tab, only when tomorrow data exists, and only when
        // this label was not marked seen today. Opening Tomorrow once today sets lastSeenDate to
        // today, and the badge then stays off until the date changes.
        val showBadge = dataAvailable && selectedTab == DynamicPricingDayGraphCard.Display.TODAY && lastSeenDate != today

        // Tabs exist only when both a tab handler and tomorrow prices are present; otherwise both
        // card states get null tabs. showBadge is passed as the Tomorrow tab's final flag.
        val tabSwitchDefinition = ifNotNull(onTabSelected, dynamicTomorrowPrices) { onTab, tomorrowPrices ->
            buildDayGraphTabs(
                content = contentLabels,
                selectedDisplayState = selectedTab,
                productType = productType,
                translationKey = productTypeLabel,
                isTomorrowTabEnabled = showBadge,
                onClickEvent = onTab,
                teldeLixState = tomorrowPrices
            )
        }

        val hasDataToday = dataAvailableInTodayTab
        val hasDataTomorrow = dataAvailableInTomorrowTab
        val anyData = hasDataToday || hasDataTomorrow

        val chartDefinition: DynamicPricingDayGraphCard<Event>
        // With no priced slice on either day, the card shows the no-data image and CMS texts
        // instead of a chart.
        if (!anyData) {
            val resultEmpty = DynamicPricingDayGraphCard.Empty(
                tabs = tabSwitchDefinition,
                image = ImageDefinition(image = Images.NO_DATA),
                title = contentLabels.graphEmptyTitle.attributed(FontToken.BODY_M_STRONG),
                subTitle = contentLabels.graphEmptySubTitle.attributed(FontToken.BODY_XS_DEFAULT),
            )
            chartDefinition = DynamicPricingDayGraphCard(resultEmpty)
        } else {

            // max price of today
            val todayMaximal = dynamicTodayPrices.products?.find { it.productType == productType }?.slices?.maxOfOrNull {
                // Prices are compared as transform(5).value; an unpriced slice counts as 0. The
                // result is null when today has no product or no slices.
                val value: Long = it.price?.total?.let { price ->
                    price.transform(5).value
                } ?: 0L
                value
            }

            // max price of the selected day, falling back to today; missing prices count as today's maximum
            val tomorrowMaximal = selectedPrices?.products?.find { it.productType == productType }?.slices?.maxOfOrNull { it: Slice ->
                val value: Long = it.price?.total?.let { price -> price.transform(5).value } ?: todayMaximal ?: 0L
                value
            } ?: dynamicTodayPrices.products?.find { it.productType == productType }?.slices?.maxOfOrNull { it: Slice ->
                val value: Long = it.price?.total?.let { price -> price.transform(5).value } ?: todayMaximal ?: 0L
                value
            } ?: 0L

            // The slice at the hour being shown; null when that hour has no slice.
            val currentTimeSlot = sortedSlices?.firstOrNull { it.startTime?.hour == currentHour }

            // The chart always has 24 bars, hours 0 to 23, whether or not a slice exists for each
            // hour.
            val graphData = (0 until 24).map { hour ->
                val slice = sortedSlices?.firstOrNull { it.startTime?.hour == hour }
                // A bar has data only when its slice has a total price.
                val hasData = slice?.price?.total != null
                val barColor = when {
                    hasData -> when (productType) {
                        // hasData can be true only when slice is non-null, so the !! holds on this
                        // branch. Electricity bars are colored by the slice's rating.
                        ProductType.electricity -> electricityColorToken(slice!!).sharedColor
                        ProductType.gas -> ColorToken.GRAPHS_GAS_PRIMARY.sharedColor
                        else -> ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor
                    }

                    else -> ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor
                }
                // Bars without a price get the value 4 and isFixedHeight, so they draw as fixed
                // placeholders rather than as a price.
                val correctValue = slice?.price?.total?.let { price ->
                    price.transform(5).value
                } ?: 4L
                // The label shows only even hours ("0", "2", …, "22"); odd hours get "".
                // scaleToValue is tomorrowMaximal only when the Tomorrow tab is open and tomorrow
                // has no priced slice; otherwise each bar scales to its own value.
                BaseHorizontalChartDefinition.ChartItem.Bar(
                    id = hour.toString(),
                    // only even hours get a visible label
                    label = BaseHorizontalChartDefinition.ChartItem.Label(
                        hour.takeIf { it % 2 == 0 }?.toString().orEmpty()
                    ),
                    parts = listOf(
                        BaseHorizontalChartDefinition.ChartItem.Bar.BarPart(
                            color = barColor,
                            value = correctValue,
                            scaleToValue = if (!dataAvailableInTomorrowTab && selectedTab == DynamicPricingDayGraphCard.Display.TOMORROW) tomorrowMaximal else correctValue,
                            isFixedHeight = !hasData
                        )
                    )
                )
            }
            // The current hour is highlighted only when its slice has a price; otherwise ""
            // selects no bar.
            val selectedLabel = if (currentTimeSlot != null && currentTimeSlot.price != null) {
                currentHour.toString()
            } else {
                ""
            }
            // Y-axis values clamp negatives to 0 and are formatted as amounts at scale 5, the same
            // scale the bar values were produced with.
            val graph = StaticHorizontalChartDefinition<Event>(
                items = graphData,
                lineColors = emptyList(),
                selectedItem = selectedLabel,
                onSelectItem = null,
                yAxisTitleGenerator = { value: Long ->
                    currencyFormatter.precise(com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount(value = value.coerceAtLeast(0L), scale = 5))
                },
                averageValue = null,
            )
            // showAllInPrices picks the total price; otherwise the WHOLESALE component's cost is
            // used, which may be null.
            val graphPrice = currentTimeSlot?.let { graphPrice(it, showAllInPrices) }
            val graphPriceFormatted = graphPrice?.let { currencyFormatter.precise(it) }
            val denotationType = selectedProduct?.denotationType
            // "" when there is no selected product or denotation type, or when the formatter has
            // no denotation for it.
            val denotation =
                if (selectedProduct == null || denotationType == null) ""
                else denotationFormatter.getDenotation(denotationType) ?: ""

            // A priced current slot gives two items: the slot's time range, and its price rendered
            // through the CMS pattern graphPriceValue with the price and unit. Each falls back to
            // "-". Otherwise one item carries the product-specific "prices not available" title
            // and no text.
            val usageInfoBlockDefinition = if (currentTimeSlot?.price != null) {
                UsageInfoBlockDefinition(
                    items = listOf(
                        UsageInfoBlockDefinition.Item(
                            id = buildUsageInfoItemKey("graphTime"),
                            title = contentLabels.graphTimeLabel,
                            text = currentTimeSlot.timeSlot() ?: "-",
                        ),
                        UsageInfoBlockDefinition.Item(
                            id = buildUsageInfoItemKey("graphPrice"),
                            title = contentLabels.graphPriceLabel,
                            text = graphPriceFormatted?.let { contentLabels.graphPriceValue.format(graphPriceFormatted, denotation) } ?: "-",
                        ),
                    )
                )
            } else {
                UsageInfoBlockDefinition(
                    items = listOf(
                        UsageInfoBlockDefinition.Item(
                            id = buildUsageInfoItemKey("graphPricesNotAvailable"),
                            title = when (productType) {
                                ProductType.electricity -> contentLabels.graphPricesNotAvailableElectricity
                                ProductType.gas -> contentLabels.graphPricesNotAvailableGas
                                else -> ""
                            },
                            text = null
                        ),
                    )
                )
            }

            // The data state bundles the same tabs as the empty state with the chart and info
            // block.
            val result = DynamicPricingDayGraphCard.Data(
                tabs = tabSwitchDefinition,
                chart = graph,
                info = usageInfoBlockDefinition,
            )
            chartDefinition = DynamicPricingDayGraphCard(result)
        }

        // The header title falls back to "" and its info type opens the TeldeLix overview for the
        // matching ProductTypeEnum. onClick is built eagerly with whether the Tomorrow tab is
        // selected.
        return UsageCardDefinition(
            id = usageCardTypeEnum.id,
            header = UsageGraphHeader(
                productTypeLabel.orEmpty(),
                null,
                UsageGraphHeader.InfoType.TeldeLixOverview(
                    selectedType = ProductTypeEnum.create(productType.name),
                ),
                "",
            ),
            noDataMessage = null,
            onClick = (onClick?.invoke(
                productType,
                DynamicPricingDayGraphCard.Display.TOMORROW == selectedTab
            )),
            content = chartDefinition,
        )
    }

    /**
     * Builds one bar pair per Usage (spent against budget) with per-product rows. It returns null
     * when the list is empty or every month is zero.
     */
    fun <Event : AbstractEvent> getHistoricalDataCard(
        usages: List<Usage>,
        onClick: Event?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Highest monthly amount, spent or budgeted; the bars are scaled against it.
        val maxCost =
            usages.map {
                // A null cost or budget counts as a zero CurrencyAmount. Both are passed through
                // transform(8) before the comparison, and the larger whole part of each month
                // feeds the maximum.
                val total = (it.totalCostUsage() ?: CurrencyAmount()).transform(8)
                val budgetTotal = (it.budgetEntry?.details?.total ?: CurrencyAmount()).transform(8)
                (if (total > budgetTotal) total else budgetTotal).whole
            }.maxOrNull() ?: return null
        // An empty list returns null above; a zero maximum returns
        // null here, which also keeps the percentage divisions below from dividing by zero.
        if (maxCost <= 0) return null

        // Each usage becomes one month entry; the list keeps the input order.
        val months = usages.map {
            val usage = it.totalCostUsage() ?: CurrencyAmount()
            val budget = it.budgetEntry

            val month = it.month
            val day = it.day
            // A missing month or day defaults to 1, so the date is always constructible from the
            // year.
            val date = CalendarDate(it.year, month ?: 1, day ?: 1)

            // Only products with a totalCostInclVat get a row, so a month can have zero to three
            // rows.
            val products = mutableListOf<HistoricalDataCard.Data.Month.Product>()

            // The used amount's color is primary for zero, error when it exceeds that product's
            // budget, and success otherwise. Used 120 against budget 100 is error; 80 is success.
            // A missing budget is a zero amount, so any positive cost shows as error.
            it.electricity?.totalCostInclVat?.let { monthTotal ->
                val budgetValue = budget?.details?.electricity ?: CurrencyAmount()
                val monthColor = when {
                    monthTotal.toDouble() == 0.0 -> ColorToken.TEXT_PRIMARY
                    monthTotal > budgetValue -> ColorToken.FEEDBACK_ERROR
                    else -> ColorToken.FEEDBACK_SUCCESS
                }

                products.add(
                    HistoricalDataCard.Data.Month.Product(
                        name = ProductTypeEnum.ELECTRICITY.title.attributed(
                            FontToken.BODY_S_DEFAULT,
                            ColorToken.TEXT_PRIMARY
                        ),
                        estimated = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(budgetValue).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                        used = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(monthTotal).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, monthColor),
                    )
                )
            }

            // Gas follows the same zero, over-budget and within-budget color rule as electricity.
            it.gas?.totalCostInclVat?.let { monthTotal ->
                val budgetValue = budget?.details?.gas ?: CurrencyAmount()
                val monthColor = when {
                    monthTotal.toDouble() == 0.0 -> ColorToken.TEXT_PRIMARY
                    monthTotal > budgetValue -> ColorToken.FEEDBACK_ERROR
                    else -> ColorToken.FEEDBACK_SUCCESS
                }

                products.add(
                    HistoricalDataCard.Data.Month.Product(
                        name = ProductTypeEnum.GAS.title.attributed(
                            FontToken.BODY_S_DEFAULT,
                            ColorToken.TEXT_PRIMARY
                        ),
                        estimated = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(budgetValue).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                        used = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(monthTotal).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, monthColor),
                    )
                )
            }

            // Warmth follows the same color rule, against the warmth budget.
            it.warmth?.totalCostInclVat?.let { monthTotal ->
                val budgetValue = budget?.details?.warmth ?: CurrencyAmount()
                val monthColor = when {
                    monthTotal.toDouble() == 0.0 -> ColorToken.TEXT_PRIMARY
                    monthTotal > budgetValue -> ColorToken.FEEDBACK_ERROR
                    else -> ColorToken.FEEDBACK_SUCCESS
                }

                products.add(
                    HistoricalDataCard.Data.Month.Product(
                        name = ProductTypeEnum.WARMTH.title.attributed(
                            FontToken.BODY_S_DEFAULT,
                            ColorToken.TEXT_PRIMARY
                        ),
                        estimated = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(budgetValue).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                        used = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(monthTotal).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, monthColor),
                    )
                )
            }

            // monthNumber is zero-based (January is 0) to match currentMonth below. positive needs
            // used ≤ budget and a budget above zero, compared by whole parts. The fractions divide
            // by maxCost: with maxCost 200, usage 150 and budget 100, the bars get 0.75 and 0.5.
            HistoricalDataCard.Data.Month(
                monthNumber = date.monthNumber - 1,
                month = monthFormatter.formatDate(date).toCharArray().first().toString().uppercase()
                    .attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY),
                date = monthYearFormatter.formatDate(date).replaceFirstChar { it.uppercaseChar() }
                    .attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY),
                estimated = it.budgetEntry?.details?.total ?: CurrencyAmount(),
                total = usage,
                products = products,
                positive = usage.whole <= (budget?.details?.total ?: CurrencyAmount()).whole && (budget?.details?.total
                    ?: CurrencyAmount()).whole > 0,
                targetUsageFraction = usage.whole.toFloat() / maxCost.toFloat(),
                targetEstimatedFraction = (budget?.details?.total ?: CurrencyAmount()).whole
                    .toFloat() / maxCost.toFloat(),
            )
        }

        val type = UsageCardTypeEnum.HISTORICAL

        // The accessibility label is the title and subtitle joined with a space.
        val headerAlternate = with(Localization.home.usage.carousel.historical) {
            UsageGraphHeader(
                title = title(),
                description = subtitle(),
                accessibilityLabel = "${title()} ${subtitle()}",
            )
        }

        // currentMonth comes from now and is also zero-based, so it lines up with each entry's
        // monthNumber.
        val card = HistoricalDataCard(
            data = HistoricalDataCard.Data(
                currentMonth = now.monthNumber - 1,
                estimatedTitle = with(Localization.advancePaymentAdviceContent.budgets) {
                    headerEstimated().attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)
                },
                usedTitle = with(Localization.advancePaymentAdviceContent.budgets) {
                    headerUsed().attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)
                },
                history = months,
            )
        )

        return UsageCardDefinition(
            id = type.id,
            header = headerAlternate,
            noDataMessage = null,
            content = card,
            onClick = onClick,
        )
    }

    /**
     * Sections of the monthly budget explanation screen. The advice only has to be there: the
     * sections are built once both the month summary and the advice have loaded.
     */
    @Suppress("UNUSED_PARAMETER")
    fun buildMonthlyBudgetBudgets(summary: MonthSummary?, advice: AdvancePaymentAdvice): List<InfoSection> =
        monthlyBudgetSections(summary)

    /**
     * Returns null unless the advice exists and its status toggle says to show it.
     */
    fun <Event : AbstractEvent> getPaymentAdviceCard(
        advice: AdvancePaymentAdvice?,
        onClick: Event
    ): UsageCardDefinition<Event, ComponentStyle>? {
        if (advice?.statusToggle?.showAdvice != true) return null
        val status = advice.forecastStatus

        // The indicator text follows the forecast status. The "to" section with the advised amount
        // appears only when the status is not OKAY, so an OKAY forecast shows only the current
        // amount. Amounts are formatted without fractions.
        return UsageCardDefinition(
            id = UsageCardTypeEnum.ADVICE.id,
            noDataMessage = null,
            header = UsageGraphHeader(
                title = advice.homeAdviceCarouselTitle.orEmpty(),
                description = null,
                accessibilityLabel = advice.homeAdviceCarouselTitle.orEmpty(),
            ),
            content = PaymentAdviceCard(
                data = PaymentAdviceCard.Data(
                    indicatorProperties = TransitionIndicatorDefinition(
                        state = TransitionIndicatorDefinition.State.from(status),
                        title = advice.homeAdviceCarouselIndicatorTitle.orEmpty(),
                        text = when (status) {
                            ForecastStatus.OKAY -> advice.homeAdviceCarouselIndicatorNeutral
                            ForecastStatus.NEGATIVE -> advice.homeAdviceCarouselIndicatorNegative
                            ForecastStatus.POSITIVE -> advice.homeAdviceCarouselIndicatorPositive
                        }.orEmpty(),
                        transitionBlock = TransitionBlockDefinition(
                            fromSection = TransitionBlockDefinition.Section(
                                title = advice.homeAdviceCarouselIndicatorCurrent.orEmpty(),
                                text = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.noFractions.string(advice.current)
                                    .orEmpty(),
                            ),
                            toSection = if (status != ForecastStatus.OKAY) {
                                TransitionBlockDefinition.Section(
                                    title = advice.homeAdviceCarouselIndicatorAdvice.orEmpty(),
                                    text = com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.noFractions.string(advice.advice)
                                        .orEmpty(),
                                )
                            } else null
                        ),
                        disclaimer = advice.homeAdviceCarouselIndicatorDisclaimer.orEmpty(),
                    ),
                )
            ),
            onClick = onClick,
        )
    }

    /**
     * Builds the price-cap products card, or returns null when the active cap has no energy rows
     * or a shown row has no cap value. The card's subtitle and rows come from whichever cynevia
     * period contains currentInstant.
     */
    fun <Event : AbstractEvent> getPriceCapProductsListCard(
        currentInstant: Instant,
        priceCapActive: Boolean,
        talnoRia: TalnoRia?,
        onClick: Event?,
        showLink: Boolean,
    ): UsageCardDefinition<Event, ComponentStyle>? {

        // Both flags are false when talnoRia is null, so a null talnoRia falls to the empty period
        // and, with priceCapActive, to a null card.
        val showUntilPeriod =
            talnoRia?.talnoRiaUntilCynevia?.isInstantInPeriod(currentInstant) ?: false
        // Checked independently of showUntilPeriod; the when below resolves an overlap.
        val showFromPeriod =
            talnoRia?.talnoRiaFromCynevia?.isInstantInPeriod(currentInstant) ?: false

        val periodName: String
        val talnoRiaPeriodItem: TalnoRiaItem?
        when {
            // The until-cynevia period wins when currentInstant falls in both periods, because
            // this branch is tested first.
            showUntilPeriod -> {
                periodName =
                    talnoRia?.pricecapCardSubtitleUntilCynevia.orEmpty()
                talnoRiaPeriodItem = talnoRia?.talnoRiaUntilCynevia
            }
            showFromPeriod -> {
                periodName =
                    talnoRia?.pricecapCardSubtitleFromCynevia.orEmpty()
                talnoRiaPeriodItem = talnoRia?.talnoRiaFromCynevia
            }
            else -> {
                periodName = ""
                talnoRiaPeriodItem = null
            }
        }

        // Rows come only from the chosen period item's non-null types, in the order electricity,
        // gas, warmth. No period item gives an empty list.
        val availableEnergyTypes = listOfNotNull(
            talnoRiaPeriodItem?.electricity?.let { ProductTypeEnum.ELECTRICITY to it },
            talnoRiaPeriodItem?.gas?.let { ProductTypeEnum.GAS to it },
            talnoRiaPeriodItem?.warmth?.let { ProductTypeEnum.WARMTH to it },
        )

        // Do not show the card if there's an issue
        if (priceCapActive && availableEnergyTypes.isEmpty()) {
            // An inactive cap with no rows still builds a card, because its rows are not shown.
            return null
        }

        val title = when {
            // An inactive cap always uses the localized "after" title, even when currentInstant
            // lies in a cynevia period.
            !priceCapActive -> L.pricecap.widget.after.title()
            showUntilPeriod -> talnoRia?.pricecapCardTitleUntilCynevia.orEmpty()
            showFromPeriod -> talnoRia?.pricecapCardTitleFromCynevia.orEmpty()
            else -> ""
        }

        // The whole card is clickable only when the link is hidden. When the link is shown, the
        // same event moves to the link below, so it is never attached twice.
        val onlyIfNotClickable =
            if (onClick != null && !showLink) {
                onClick
            } else {
                null
            }

        // The accessibility label joins title and period subtitle. Both analytics events use the
        // title as variant, and the click event also uses it as identifier.
        return UsageCardDefinition(
            id = UsageCardTypeEnum.PRICECAPPRODUCTSLIST.id,
            header = UsageGraphHeader(
                title,
                null,
                UsageGraphHeader.InfoType.PriceCapDetailed,
                "$title $periodName",
            ),
            noDataMessage = null,
            onClick = onlyIfNotClickable,
            content = UsageProductsListCard(
                data = UsageProductsListCard.Data(
                    header = if (priceCapActive) {
                        // The header is the period item's formatted period; without a period item
                        // it is null.
                        talnoRiaPeriodItem?.formatPeriod()?.let {
                            it.attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_PRIMARY)
                        }
                    } else {
                        // An inactive cap shows the localized "after" text in place of the period
                        // header and no rows.
                        L.pricecap.widget.after.text().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
                    },
                    rows = if (priceCapActive) {
                        // Each row shows "usage/cap unit", with the usage in strong font and the
                        // cap part in default font. A null usage shows as zero.
                        availableEnergyTypes.map { (energyType, usageInfo) ->
                            val usageIndicatorToken = when (energyType) {
                                // availableEnergyTypes holds only these three types, so this list
                                // never reaches the throwing branch.
                                ProductTypeEnum.ELECTRICITY -> UsageIndicatorToken.ELECTRICITY
                                ProductTypeEnum.GAS -> UsageIndicatorToken.GAS
                                ProductTypeEnum.WARMTH -> UsageIndicatorToken.HEAT
                                else -> throw IllegalStateException("Invalid product type")
                            }
                            UsageProductsListCard.Row(
                                id = "${energyType.name}",
                                properties = UsageIndicatorDefinition(
                                    id = energyType.name,
                                    title = energyType.title,
                                    value = AttributedText.Composition(listOf(
                                        getEnergyTypeAmountWithoutDenotation(
                                            usageInfo.usage,
                                            energyType,
                                        ).attributed(
                                            textStyle = appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(
                                                usageIndicatorToken
                                            ).valueTextStyle.copy(
                                                    font = appStyling.fontProvider.font(
                                                        FontToken.BODY_M_STRONG
                                                    )
                                                ),
                                        ),
                                        // A missing cap hides the whole card
                                        "/${getEnergyTypeAmountWithDenotation(usageInfo.cap ?: return null, energyType)}"
                                            .attributed(
                                                textStyle = appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(
                                                    usageIndicatorToken
                                                ).valueTextStyle
                                                    .copy(
                                                        font = appStyling.fontProvider.font(
                                                            FontToken.BODY_M_DEFAULT
                                                        )
                                                    ),
                                            ),
                                    )),
                                    indicator = when (
                                        when (energyType) {
                                            // The conclusion is read from talnoRia.talnoRiaItem,
                                            // not from the period item that supplies usage and
                                            // cap, so the indicator can reflect different data
                                            // than the amount.
                                            ProductTypeEnum.ELECTRICITY -> talnoRia?.talnoRiaItem?.electricity?.talnoRiaConclusion
                                            ProductTypeEnum.GAS -> talnoRia?.talnoRiaItem?.gas?.talnoRiaConclusion
                                            ProductTypeEnum.WARMTH -> talnoRia?.talnoRiaItem?.warmth?.talnoRiaConclusion
                                            else -> throw IllegalStateException("Invalid product type")
                                        }
                                    ) {
                                        // Each known conclusion maps to an icon with its text from
                                        // talnoRia. A missing text, or any other conclusion
                                        // including null, gives no indicator.
                                        UsageItem.Conclusion.aboveTalnoRia -> {
                                            talnoRia?.pricecapAboveTalnoria?.let {
                                                IndicatorDefinition(
                                                    icon = Images.THUMB_DOWN_24,
                                                    text = it,
                                                )
                                            }
                                        }
                                        UsageItem.Conclusion.expectAboveTalnoRia -> {
                                            talnoRia?.pricecapExpectAboveTalnoria?.let {
                                                IndicatorDefinition(
                                                    icon = Images.WARNING_24,
                                                    text = it,
                                                )
                                            }
                                        }
                                        UsageItem.Conclusion.expectBelowTalnoRia -> {
                                            talnoRia?.pricecapExpectBelowTalnoria?.let {
                                                IndicatorDefinition(
                                                    icon = Images.THUMB_UP_24,
                                                    text = it,
                                                )
                                            }
                                        }
                                        else -> null
                                    },
                                    indicatorStyleToken = when (
                                        when (energyType) {
                                            ProductTypeEnum.ELECTRICITY -> talnoRia?.talnoRiaItem?.electricity?.talnoRiaConclusion
                                            ProductTypeEnum.GAS -> talnoRia?.talnoRiaItem?.gas?.talnoRiaConclusion
                                            ProductTypeEnum.WARMTH -> talnoRia?.talnoRiaItem?.warmth?.talnoRiaConclusion
                                            else -> throw IllegalStateException("Invalid product type")
                                        }
                                    ) {
                                        // Anything other than the two "above" conclusions, null
                                        // included, gets GOOD, even when no indicator is shown.
                                        UsageItem.Conclusion.aboveTalnoRia -> IndicatorToken.BAD
                                        UsageItem.Conclusion.expectAboveTalnoRia -> IndicatorToken.WARNING
                                        else -> IndicatorToken.GOOD
                                    },
                                    token = usageIndicatorToken,
                                ),
                                styleToken = usageIndicatorToken,
                            )
                        }
                    } else {
                        null
                    },
                    detailLink = if (showLink && onClick != null) {
                        // Shown only when showLink is set and there is an event. The link text
                        // comes from talnoRia and is "" when it is missing.
                        UsageProductsListCard.DetailLink(
                            linkDefinition = LinkDefinition(
                                text = talnoRia?.pricecapCardLink.orEmpty(),
                                icon = Images.LINK_CHEVRON_RIGHT,
                                onClick = onClick,
                            ),
                            styleToken = LinkToken.HIGH_EMPHASIS,
                        )
                    } else {
                        null
                    },
                ),
            ),
            analytics =
                UsageCardDefinition.Analytics(
                    onLoading = ViewComponent(
                        componentVariant = title,
                        componentType = ComponentType.WIDGET,
                    ),
                    onClick = SelectTile(
                        componentVariant = title,
                        componentType = ComponentType.LINK,
                        identifier = title,
                    ),
                ),
        )
    }

    /**
     * Builds the budget circle card for a single product type. It returns null unless the summary
     * has latest usage data and the display month holds that type with a total cost, a total and a
     * monthly budget.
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
        val product = displayMonth.products.firstOrNull { it.productTypeEnum == productTypeEnum } ?: return null
        val spent = product.monthUsage.totalCost ?: return null
        // Evaluated only for its null check; the total itself is read later through
        // getSubtitleForType.
        product.monthUsage.total ?: return null
        val budget = product.monthUsage.budgetMonth ?: return null


        // Localized type name used at the start of the header description.
        val prefix = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> Localization.consumption.type.gas()
            ProductTypeEnum.ELECTRICITY -> Localization.consumption.type.power()
            ProductTypeEnum.TAPWATER -> Localization.consumption.type.tapwater()
            ProductTypeEnum.WARMTH -> Localization.consumption.type.warmth()
            else -> ""
        }

        // The period covers only readings of this product type. The second call builds the
        // screen-reader variant.
        val subtitleSuffixText = formatPeriodForProductType(summary, productTypeEnum, formatter)
        val directSubtitleSuffixText = formatPeriodForProductType(summary, productTypeEnum, accessibilityFormatter)


        // Non-recent data shows the "€ -" placeholder instead of the spent amount.
        val spentText = if (recent) {
            spent.format(
                integerAttributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                ),
                fractionAttributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_2XS),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                )
            ).defaultIfNull()
        } else {
            "\u20AC -".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)
        }

        // Only gas and electricity get an amount subtitle under the center text; other types get
        // none.
        val subtitleText = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> getSubtitleForType(displayMonth, ProductTypeEnum.GAS)
            ProductTypeEnum.ELECTRICITY -> getSubtitleForType(displayMonth, ProductTypeEnum.ELECTRICITY)
            else -> null
        }?.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)

        // Warm tap water takes its title from the products localization; types not listed use the
        // total title.
        val legendLabel = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> Localization.home.dayUsage.gas()
            ProductTypeEnum.ELECTRICITY -> Localization.home.dayUsage.electricity()
            ProductTypeEnum.WARMTH -> Localization.home.dayUsage.warmth()
            ProductTypeEnum.TAPWATER -> Localization.products.type.warmtapwater.usage()
            else -> Localization.home.usage.carousel.total.title()
        }

        // Types not listed here use the total gradient.
        val graphColor = when (product.productTypeEnum) {
            ProductTypeEnum.GAS -> ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT
            ProductTypeEnum.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT
            ProductTypeEnum.TAPWATER -> ColorToken.GRAPHS_WATER_GRADIENT
            ProductTypeEnum.WARMTH -> ColorToken.GRAPHS_HEAT_GRADIENT
            else -> ColorToken.GRAPHS_TOTAL_GRADIENT
        }

        // Old data gets the inline no-data message.
        val noDataMessage: NoDataMessage<Event>? = if (recent) null else noDataMessage<Event>()

        // When recent, the description reads "<type> <legend> <period>"; otherwise it is empty.
        val directPrefixText = if (recent) {
            "$prefix ${Localization.home.usage.carousel.historical.legend()} $subtitleSuffixText"
        } else ""

        val direvtSubtitlePrefixText = if (recent) {
            "$prefix ${Localization.home.usage.carousel.historical.legend()} $directSubtitleSuffixText"
        } else ""

        // Day of month of the most recent usage reading for this product type
        val headerDate = summary.latestUsage?.products
            ?.filter { it.productTypeEnum == productTypeEnum }
            ?.mapNotNull { it.latestUsage?.dateOfUsageDate }
            ?.maxByOrNull { it.dayOfMonth }
            ?.dayOfMonth

        // Unlike getTotalUsageCardContent, progress here is computed even when the data is not
        // recent. The bottom text reads "<month budget> <budget>". budget.format is expected to
        // return non-null there, or the !! throws.
        val graph = UsageTotalCard(
            UsageTotalCard.Data(
                monthlyBudget = budget,
                currentAmount = spent.format(emptyList()).defaultIfNull(),
                centerText = spentText,
                centerTextSubtitle = subtitleText,
                bottomText = AttributedText.Composition(
                    Localization.home.modify.widgets.type.month.budget()
                        .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                    " ".attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                    budget.format(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)!!
                )
            ),
            CompositeCircleGraph(
                properties = CircleGraph.Properties(
                    id = "total",
                    value = calculateProgress(spent, budget),
                ),
                style = appStyling.componentStyleProvider.usageTotalGraphStyle(graphColor),
                label = when (recent) {
                    // The "estimated" label carries the day of the latest reading for this type;
                    // headerDate may be null.
                    true -> CompositeCircleGraph.Label.todayLabel(Localization.home.usage.carousel.estimated().attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY), headerDate)
                    false -> null
                },
                statusImage = Images.CHECK_CIRCLE_24
            )
        )

        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGETOTAL.id,
            header = UsageGraphHeader(
                title = legendLabel,
                description = directPrefixText,
                accessibilityLabel = "$legendLabel $direvtSubtitlePrefixText"
            ),
            noDataMessage = noDataMessage,
            onClick = onClick,
            content = graph,
        )
    }

    /**
     * Lists cost and amount rows for gas, electricity, warmth and tapwater. It returns null when
     * no latest data exists or no such product has both a budget and a total cost.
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

        // sortedBy on the enum follows its declaration order, not the order of
        // supportedProductTypes.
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

            // The row id is the type string lowercased.
            val id = product.productTypeEnum.type.lowercase()
            val title = product.productTypeEnum.title
            val value = getCostsForType(displayMonth, product.productTypeEnum).orEmpty()
                .attributed(appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(theme).valueTextStyle)
            val subValue = getSubtitleForType(displayMonth, product.productTypeEnum).orEmpty()
                .attributed(appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(theme).subValueTextStyle)
            // Each row gets its own event for the display month and year; the card itself has no
            // click.
            val dataEvent = onClick?.invoke(product.productTypeEnum, displayMonth.month, displayMonth.year)

            UsageProductsListCard.Row(
                id = id,
                properties = UsageIndicatorDefinition(
                    id = id,
                    title = title,
                    value = value,
                    subValue = subValue,
                    chevronIcon = true,
                    onClick = dataEvent,
                    token = theme
                ),
                styleToken = theme
            )
        }


        val noDataMessage: NoDataMessage<Event>? = if (recent) null else noDataMessage<Event>()

        val directSubtitlePrefixText = if (recent) {
            // The summary's own subtitle text is used as a format pattern, filled with the period.
            summary.monthSummaryUsagePeriodSubtitle.orEmpty().format(directSubtitleSuffixText)
        } else ""

        val directTitleSuffixText = if (recent) {
            Localization.home.usage.carousel.products.subtitle(accessibilityLabelSuffix)
        } else ""

        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGEPRODUCTSTOTAL.id,
            header = UsageGraphHeader(
                title = summary.monthSummaryUsageThismonth ?: "",
                description = directSubtitlePrefixText,
                showInfo = UsageGraphHeader.InfoType.ProductListExplanation,
                accessibilityLabel = "${Localization.home.usage.carousel.products.title()} $directTitleSuffixText"
            ),
            noDataMessage = noDataMessage,
            onClick = null,
            content = UsageProductsListCard(
                UsageProductsListCard.Data(
                    rows = rows
                )
            ),
        )
    }

    /**
     * Builds the solar redelivery card, adding a produced breakdown when that product is present
     * and the mandate was given. It returns null without a summary or latest data, without a
     * REDELIVERY product, or when that product lacks a total or total cost.
     */
    fun <Event : AbstractEvent> getRedeliveryCard(summary: MonthSummary?, mandateGiven: Boolean, onClick: Event?, priceCapActive: Boolean = false): UsageCardDefinition<Event, ComponentStyle>? {
        // Both period texts are computed before the summary null check; formatRedeliveryPeriod
        // yields "" for a null summary.
        val period = formatRedeliveryPeriod(summary, this, formatter = formatter)
        val accessibilityPeriod = formatRedeliveryPeriod(summary, this, formatter = accessibilityFormatter)
        if (summary != null) {
            val latestUsageData = with(LatestUsageHelper) { summary.getLatestUsageData() }
            if (latestUsageData != null) {
                val displayMonth = latestUsageData.displayMonth
                val filteredProducts = displayMonth.products.filter {
                    it.productTypeEnum == ProductTypeEnum.REDELIVERY || it.productTypeEnum == ProductTypeEnum.PRODUCED
                }
                val isCurrent = latestUsageData.isRecent
                // The center-text color uses the alwaysLight variant of the primary text color.
                val productColor = appStyling.colorProvider.color(token = ColorToken.TEXT_PRIMARY).alwaysLight
                val redeliveryProduct =
                    filteredProducts.firstOrNull { it.productTypeEnum == ProductTypeEnum.REDELIVERY } ?: return null
                val totalCostMonth = redeliveryProduct.monthUsage.totalCost
                val totalMonth = redeliveryProduct.monthUsage.total
                if (totalCostMonth != null && totalMonth != null) {
                    var headerTitle = Localization.home.usage.carousel.redelivery.title()
                    var headerSubtitleText =
                        if (isCurrent) Localization.home.usage.carousel.redelivery.subtitle(period) else ""
                    val accessibilityHeaderSubtitleText =
                        if (isCurrent) Localization.home.usage.carousel.redelivery.subtitle(accessibilityPeriod) else ""
                    // Placeholder legend for old data: "€ -" on one line, then "- <unit>".
                    var legend: AttributedText =
                        AttributedText.Composition(
                            nodes =
                                listOf(
                                    ("€ -").attributed(FontToken.HEADING_S.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                    ("\n").attributed(FontToken.BODY_S_DEFAULT),
                                    ("- ").attributed(FontToken.BODY_S_DEFAULT.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                    (redeliveryProduct.monthUsage.denotationType).attributed(FontToken.BODY_S_DEFAULT.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                ),
                        )
                    // Current data shows the cost, then the whole part of the redelivered amount
                    // with its unit. The !! relies on the totalCost null check above.
                    if (isCurrent) {
                        legend =
                            AttributedText.Composition(
                                nodes =
                                    listOf(
                                        (redeliveryProduct.monthUsage.totalCost!!).format(integerAttributes = listOf(FontToken.HEADING_S.fontAttribute, AttributedText.Attribute.Color(color = productColor)), fractionAttributes = listOf(FontToken.HEADING_2XS.fontAttribute, AttributedText.Attribute.Color(color = productColor))).defaultIfNull(),
                                        ("\n").attributed(FontToken.BODY_S_DEFAULT),
                                        ("${redeliveryProduct.monthUsage.total?.wholePart()}").attributed(FontToken.BODY_S_DEFAULT.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                        (" ").attributed(FontToken.BODY_S_DEFAULT),
                                        (redeliveryProduct.monthUsage.denotationType).attributed(FontToken.BODY_S_DEFAULT.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                    ),
                            )
                    }
                    // With the price cap active, a note is shown under the graph; the produced
                    // branch below may replace it.
                    var priceCapCardSubtitle: AttributedText? =
                        if (priceCapActive) {
                            (Localization.home.usage.carousel.totalcost.bottom()).attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)
                        } else {
                            null
                        }

                    // The produced product only counts when the mandate was given.
                    val producedProduct =
                        filteredProducts.firstOrNull { it.productTypeEnum == ProductTypeEnum.PRODUCED && mandateGiven }
                    // A produced product switches the header to the "with produced" title. The
                    // subtitle is set whether or not the data is current.
                    if (producedProduct != null) {
                        headerTitle = Localization.home.usage.carousel.redelivery.withProduced.title()
                        headerSubtitleText =
                            Localization.home.usage.carousel.redelivery.withProduced.subtitle(period,
                            )
                        val producedMonthUsage = producedProduct.monthUsage
                        // Current data shows both produced and redelivered amounts as whole parts
                        // with units, the redelivered line ending in "*".
                        if (isCurrent) {
                            legend =
                                AttributedText.Composition(
                                    nodes =
                                        listOf(
                                            (Localization.home.usage.carousel.redelivery.withProduced.produced()).attributed(FontToken.BODY_XS_STRONG.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                            ("\n").attributed(FontToken.BODY_XS_STRONG),
                                            ("${producedMonthUsage.total?.wholePart()}").attributed(FontToken.HEADING_S.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                            (" ").attributed(FontToken.HEADING_S),
                                            (producedMonthUsage.denotationType).attributed(FontToken.HEADING_S.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                            ("\n").attributed(FontToken.HEADING_S),
                                            (Localization.home.usage.carousel.redelivery.withProduced.redelivered()).attributed(FontToken.BODY_XS_STRONG.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                            ("\n").attributed(FontToken.BODY_XS_STRONG),
                                            ("${redeliveryProduct.monthUsage.total?.wholePart()}").attributed(FontToken.HEADING_S.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                            (" ").attributed(FontToken.HEADING_S),
                                            (redeliveryProduct.monthUsage.denotationType).attributed(FontToken.BODY_S_STRONG.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                            ("*").attributed(FontToken.BODY_S_STRONG.fontAttribute, AttributedText.Attribute.Color(color = productColor)),
                                        ),
                                )
                        }
                        // This replaces the earlier bottom text: the redelivery cost when current,
                        // otherwise null, even when the price cap is active.
                        priceCapCardSubtitle =
                            if (isCurrent) {
                                AttributedText.Composition(
                                    nodes =
                                        listOf(
                                            (Localization.home.usage.carousel.redelivery.withProduced.redelivery()).attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                                            (" ").attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                                            redeliveryProduct.monthUsage.totalCost?.format(listOf(FontToken.BODY_S_STRONG.fontAttribute, AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY))).defaultIfNull(),
                                        ),
                                )
                            } else {
                                null
                            }
                    }
                    var aTotalCost = redeliveryProduct.monthUsage.totalCost ?: return null
                    var aTotal = redeliveryProduct.monthUsage.total!!
                    // producedValue and producedAmount are null when there is no qualifying
                    // produced product.
                    return UsageCardDefinition(
                        id = UsageCardTypeEnum.REDELIVERY.id,
                        header = UsageGraphHeader(headerTitle, headerSubtitleText, UsageGraphHeader.InfoType.Solar, "$headerTitle $accessibilityHeaderSubtitleText"),
                        noDataMessage = if (isCurrent) null else noDataMessage<Event>(),
                        onClick = onClick,
                        content = RedeliveryCard(data = RedeliveryCard.Data(redeliveredValue = aTotal, redeliveredAmount = aTotalCost, producedValue = producedProduct?.monthUsage?.total, producedAmount = producedProduct?.monthUsage?.totalCost, centerText = legend, bottomText = priceCapCardSubtitle), styling = appStyling.componentStyleProvider.redeliveryGraphStyle),
                    )
                }
                return null
            }
        }
        return null
    }

    /**
     * Builds the total usage circle card for all five supported types. It returns null when there
     * is no summary, no latest data, no supported product, or no total budget for the month.
     */
    fun <Event : AbstractEvent> getTotalUsageCard(summary: MonthSummary?, showBudgetExplanationInfoIcon: Boolean, showCenterTextSubtitle: Boolean, onClick: Event?): UsageCardDefinition<Event, ComponentStyle>? {
        if (summary != null) {
            var usageData = with(LatestUsageHelper) { summary.getLatestUsageData() }
            if (usageData != null) {
                var filteredProducts = usageData.displayMonth.products.filter { totalSupportedProductTypeEnum.contains(it.productTypeEnum) }
                var consumptionForCaption = filteredProducts.map { it.productTypeEnum.title.lowercase() }
                // No supported product leaves nothing to name in the caption, so the card is
                // skipped.
                if (consumptionForCaption.isEmpty()) {
                    return null
                }
                var isDataCurrent = usageData.isRecent
                var period = with(LatestUsageHelper) { summary.formatPeriod(formatter) }
                var accessibilityPeriod = with(LatestUsageHelper) { summary.formatPeriod(accessibilityFormatter) }
                var blankSlate = if (isDataCurrent) null else noDataMessage<Event>()
                // With lowercase titles gas, electricity and warmth, the caption reads "Gas,
                // electricity and warmth <period subtitle>", where "and" is localized. Old data
                // gives "".
                var graphCaption = formatTotalDescription(isDataCurrent, consumptionForCaption, period)
                var accessibilityGraphCaption = formatTotalDescription(isDataCurrent, consumptionForCaption, accessibilityPeriod)
                // The status icon is allowed only when no no-data message is shown.
                var totalUsageCardContent = getTotalUsageCardContent(summary = summary, showCenterTextSubtitle = showCenterTextSubtitle, showStatusIcon = blankSlate == null)
                if (totalUsageCardContent != null) {
                    // The budget info icon appears only when showBudgetExplanationInfoIcon is set.
                    return UsageCardDefinition(id = UsageCardTypeEnum.USAGETOTAL.id, header = UsageGraphHeader(Localization.home.usage.carousel.total.title(), graphCaption, if (showBudgetExplanationInfoIcon) UsageGraphHeader.InfoType.Budget else null, "${Localization.home.usage.carousel.total.title()} $accessibilityGraphCaption"), noDataMessage = blankSlate, onClick = onClick, content = totalUsageCardContent)
                }
                return null
            }
            return null
        }
        return null
    }

    /**
     * Builds the total budget circle. It returns null when there is no summary, no latest data, or
     * no total budget for the display month.
     */
    fun getTotalUsageCardContent(summary: MonthSummary?, showCenterTextSubtitle: Boolean, showStatusIcon: Boolean): UsageTotalCard? {
        if (summary != null) {
            var usageData = with(LatestUsageHelper) { summary.getLatestUsageData() }
            if (usageData != null) {
                var displayMonth = usageData.displayMonth
                var aTotalBudgetMonth = displayMonth.totalBudgetMonth
                if (aTotalBudgetMonth == null) {
                    return null
                }
                var isDataCurrent = usageData.isRecent
                var monthlyCost = displayMonth.totalCost
                var totalCenterText = getTotalCenterText(isDataCurrent, monthlyCost)
                var centerTextSubtitle = getTotalCenterSubtitleText(showCenterTextSubtitle, displayMonth)
                var estimatedCost = displayMonth.estimatedCost
                // An estimated cost above the month budget gives the error icon, otherwise the
                // check icon. No estimate gives no icon.
                val statusImage: Image? = if (estimatedCost == null) null else if (estimatedCost.compareTo(aTotalBudgetMonth) > 0) Images.ERROR_24 else Images.CHECK_CIRCLE_24
                // Day of the latest reading across the five supported types, shown in the
                // "estimated" label.
                var existingDate = summary.latestDayOfUsage(totalSupportedProductTypeEnum)
                var alreadySpent = (monthlyCost.format(emptyList())).defaultIfNull()
                // Reads "<estimated budget> <budget>". The !! expects budget.format to return
                // text.
                var alreadySpentTextBelow = AttributedText.Composition(nodes = listOf((Localization.home.modify.widgets.type.month.estimatedbudget()).attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY), (" ").attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY), (aTotalBudgetMonth).format(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)!!))
                var data = UsageTotalCard.Data(aTotalBudgetMonth, alreadySpent, totalCenterText, centerTextSubtitle, alreadySpentTextBelow)
                // Old data shows an empty circle (progress 0), whatever has been spent.
                val fCalculateProgress = if (isDataCurrent) calculateProgress(monthlyCost, aTotalBudgetMonth) else 0.0f
                var properties = CircleGraph.Properties(id = "total", value = fCalculateProgress)
                var totalGraphStyle = appStyling.componentStyleProvider.usageTotalGraphStyle(sliceToken = ColorToken.GRAPHS_TOTAL_GRADIENT)
                var todayLabel = CompositeCircleGraph.Label.todayLabel(label = (Localization.home.usage.carousel.estimated()).attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY), dayOfMonth = existingDate)
                // The top label appears only for current data.
                val topLabel = if (!isDataCurrent) null else todayLabel
                val image = if (statusImage != null && showStatusIcon) statusImage else null
                return UsageTotalCard(data = data, compositeGraph = CompositeCircleGraph(properties = properties, style = totalGraphStyle, label = topLabel, statusImage = image))
            }
            return null
        }
        return null
    }

    /**
     * usage list of products
     */
    fun <Event : AbstractEvent> getUsageProductsListCard(
        summary: MonthSummary,
        talnoRia: TalnoRia?,
        onClick: Event?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Null when there is no latest data or display month.
        val data = with(LatestUsageHelper) { summary.getLatestUsageData() } ?: return null
        val displayMonth = data.displayMonth ?: return null
        // The first cap month whose period contains the display month wins. Null when talnoRia is
        // null or no period matches, and every row then shows the uncapped subtitle.
        val usagePriceCapMonth =
            talnoRia?.talnoRiaMonths?.firstOrNull { it.isMonthInPeriod(displayMonth.month) }

        val allowedProductTypes = listOf(
            ProductTypeEnum.GAS,
            ProductTypeEnum.ELECTRICITY,
            ProductTypeEnum.WARMTH,
            ProductTypeEnum.TAPWATER
        )

        // Products need a total cost and are ordered as in the list above: gas, electricity,
        // warmth, tapwater. Each is paired with its cap item for the month; tapwater never has
        // one.
        val productsOfInterest = displayMonth.products
            .filter { allowedProductTypes.contains(it.productTypeEnum) }
            .filter { it.monthUsage.totalCost != null }
            .sortedBy { allowedProductTypes.indexOf(it.productTypeEnum) }
            .map { product ->
                product to when (product.productTypeEnum) {
                    ProductTypeEnum.GAS -> usagePriceCapMonth?.gas
                    ProductTypeEnum.ELECTRICITY -> usagePriceCapMonth?.electricity
                    ProductTypeEnum.WARMTH -> usagePriceCapMonth?.warmth
                    else -> null
                }
            }
        // No qualifying product means no card.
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
            val headerColor = product.productTypeEnum.type.lowercase()
            val description = product.productTypeEnum.title
            // Capped products show "usage/cap unit" in two fonts; uncapped ones show their amount
            // subtitle alone.
            val details: AttributedText =
                if (capItem != null) {
                    AttributedText.Composition(
                        (getEnergyTypeAmountWithoutDenotation(
                                product.monthUsage.total,
                                product.productTypeEnum
                            )).attributed(appStyling
                                .usageIndicatorStyleProvider
                                .usageIndicatorStyle(indicator)
                                .valueTextStyle
                                .copy(font = appStyling.fontProvider.font(FontToken.BODY_M_STRONG))),
                        ("/" + getEnergyTypeAmountWithDenotation(capItem.cap, product.productTypeEnum)).attributed(appStyling
                                .usageIndicatorStyleProvider
                                .usageIndicatorStyle(indicator)
                                .valueTextStyle
                                .copy(font = appStyling.fontProvider.font(FontToken.BODY_M_DEFAULT)))
                    )
                } else {
                    (getSubtitleForType(displayMonth, product.productTypeEnum).orEmpty()).attributed(appStyling
                            .usageIndicatorStyleProvider
                            .usageIndicatorStyle(indicator)
                            .valueTextStyle)
                }
            // The lowercase type string serves as row id and indicator id.
            UsageProductsListCard.Row(
                headerColor,
                UsageIndicatorDefinition(
                    id = headerColor,
                    title = description,
                    value = details
                ),
                indicator
            )
        }

        val noDataMessage =
            if (isRecentUsage) null else noDataMessage<Event>()
        // The productslist subtitle with the period appears only for recent data; the next value
        // is its screen-reader variant.
        val monthName =
            if (isRecentUsage) Localization.home.usage.carousel.productslist.subtitle(with(LatestUsageHelper) { summary.formatPeriod(formatter) }
            ) else ""

        val accessibilityMonthName =
            if (isRecentUsage) Localization.home.usage.carousel.productslist.subtitle(with(LatestUsageHelper) { summary.formatPeriod(accessibilityFormatter) }
            ) else ""

        // The title comes from talnoRia and is empty when talnoRia is null. The content
        // description joins the localized title and the screen-reader month with a space.
        val header = UsageGraphHeader(
            /* title = */ talnoRia?.pricecapMonthCardTitle.orEmpty(),
            /* subtitle = */ monthName,
            /* info = */ UsageGraphHeader.InfoType.PriceCap,
            /* contentDescription = */ "${
                Localization.home.usage.carousel.productslist.title()
            } $accessibilityMonthName"
        )
        val cardData = UsageProductsListCard.Data(
            rows = rows
        )
        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGEPRODUCTSLIST.id,
            header = header,
            noDataMessage = noDataMessage,
            onClick = onClick,
            content = UsageProductsListCard(cardData)
        )
    }

    /**
     * usage total costs of products
     */
    fun <Event : AbstractEvent> getUsageTotalCostCard(
        summary: MonthSummary?,
        showCenterTextSubtitle: Boolean = false,
        priceCapActive: Boolean,
        onClick: Event? = null
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Null when there is no summary, no latest data or no display month.
        val data = summary?.let { with(LatestUsageHelper) { it.getLatestUsageData() } } ?: return null
        val displayMonth = data.displayMonth ?: return null
        val productsOfInterest = displayMonth.products
            .filter { totalSupportedProductTypeEnum.contains(it.productTypeEnum) }
        val availableForTotalCostProducts = productsOfInterest
            .map { it.productTypeEnum.title.lowercase() }
        // At least one of the five supported types must be present.
        if (availableForTotalCostProducts.isEmpty()) return null

        val isRecentUsage = data.isRecent

        val totalCost = displayMonth.totalCost

        // A recent month shows the total cost in HEADING_S only; a null cost passes through
        // defaultIfNull.
        val formattedTotalCost =
            if (isRecentUsage) {
                (totalCost?.format(
                        listOf(
                            AttributedText.Attribute.Font(FontToken.HEADING_S),
                            AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                        )
                    )).defaultIfNull()
            } else {
                ("\u20AC -").attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)
            }

        val usageTotalCircleSubtext =
            getTotalCenterSubtitleText(showCenterTextSubtitle, displayMonth)

        val noDataMessage = if (isRecentUsage) null else noDataMessage<Event>()

        val monthName = getDescription(isRecentUsage, summary)
        val accessibilityMonthName = getAccessibilityDescription(isRecentUsage, summary)

        // The info icon appears only while the price cap is active.
        val header = UsageGraphHeader(
            /* title = */ Localization.home.usage.carousel.totalcost.title(),
            /* subtitle = */ monthName,
            /* info = */ if (priceCapActive) { UsageGraphHeader.InfoType.TotalCost } else { null },
            /* contentDescription = */ "${
                Localization.home.usage.carousel.totalcost.title()
            } $accessibilityMonthName"
        )

        // With the cap active, the localized note is used; otherwise the summary's own circle
        // footer, or "".
        val title = if (priceCapActive) Localization.home.usage.carousel.totalcost.bottom() else summary.monthSummaryUsageTotalCircleFooter.orEmpty()
        val bottomText = (title).attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)
        val cardData = UsageCircleCard.Data(
            /* topTitle = */ formattedTotalCost,
            /* topSubtitle = */ usageTotalCircleSubtext,
            /* bottomTitle = */ null,
            /* bottomSubtitle = */ bottomText
        )
        // The overall total always uses VAR22 at size X_40.
        val circle = UsageCircleCard.Circle(
            /* circleColor = */ ColorToken.BACKGROUND_VAR22,
            /* circleSize = */ SizeToken.X_40
        )
        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGECIRCLE.id,
            header = header,
            noDataMessage = noDataMessage,
            onClick = onClick,
            content = UsageCircleCard(cardData, circle)
        )
    }

    /**
     * usage total costs of selected product
     */
    fun <Event : AbstractEvent> getUsageTotalCostCardPerType(
        summary: MonthSummary?,
        selectedProductType: UsageOverviewType,
        onClick: Event? = null
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Overview types without a mapping become UNKNOWN, which the product lookup below normally
        // does not match, so the card is null.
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
        val data = summary?.let { with(LatestUsageHelper) { it.getLatestUsageData() } } ?: return null
        val displayMonth = data.displayMonth ?: return null
        // The display month must contain the selected type.
        val summaryProduct = displayMonth.products.firstOrNull { product ->
            product.productTypeEnum == productType
        } ?: return null

        val isRecentUsage = data.isRecent
        val totalCost = summaryProduct.monthUsage.totalCost

        val defaultTotalCost = ("\u20AC -").attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)
        val formattedTotalCost =
            if (isRecentUsage) {
                (totalCost?.format(
                        listOf(
                            AttributedText.Attribute.Font(FontToken.HEADING_S),
                            AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                        )
                    )).defaultIfNull()
            } else {
                defaultTotalCost
            }

        // The amount with its unit, such as the type's monthly total, shown under the cost; ""
        // when absent.
        val nbOfItems = getSubtitleForType(displayMonth, productType)

        val noDataMessage = if (isRecentUsage) null else noDataMessage<Event>()

        val description = getDescription(isRecentUsage, summary)
        val accessibilityDescription = getAccessibilityDescription(isRecentUsage, summary)
        // Unlike getUsageTotalCostCard, this header always carries the TotalCost info type.
        val header = UsageGraphHeader(
            /* title = */ Localization.home.usage.carousel.totalcost.title(),
            /* subtitle = */ description,
            /* info = */ UsageGraphHeader.InfoType.TotalCost,
            /* contentDescription = */ "${
                Localization.home.usage.carousel.totalcost.title()
            } $accessibilityDescription"
        )
        val usagePerTypeCircleSubtext = (nbOfItems ?: "").attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)
        val usagePerTypeCircleBottomText = (Localization.home.usage.carousel.totalcost.bottom()).attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)
        val cardData = UsageCircleCard.Data(
            /* topTitle = */ formattedTotalCost,
            /* topSubtitle = */ usagePerTypeCircleSubtext,
            /* bottomTitle = */ null,
            /* bottomSubtitle = */ usagePerTypeCircleBottomText
        )
        // The circle color follows the type; redelivery and the rest share VAR22.
        val circle = UsageCircleCard.Circle(
            /* circleColor = */ getCircleColorPerType(productType),
            /* circleSize = */ SizeToken.X_40
        )
        return UsageCardDefinition(
            id = UsageCardTypeEnum.USAGECIRCLE.id,
            header = header,
            noDataMessage = noDataMessage,
            onClick = onClick,
            content = UsageCircleCard(cardData, circle)
        )
    }

    // Year-overview price cap card.

    fun <Event : AbstractEvent> getYearOverviewPriceCapCard(
        appModel: AppModel,
        state: PeriodOverviewGraphCard.State<ProductTypeEnum>?,
        talnoRia: TalnoRia?,
        onClick: Event?,
        onSelectedIndexChanged: (Int) -> Event,
        onProductSelected: (ProductTypeEnum) -> Event,
    ): UsageCardDefinition<Event, PeriodOverviewGraphCard.Style>? {
        // Only electricity, gas and warmth accounts count as owned types here, in the account's
        // order.
        val modelData = appModel.data
        val account = modelData?.selectedAccount
        val ownedProductTypes = account?.productTypes?.mapNotNull {
            when (it) {
                AccountProductType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
                AccountProductType.GAS -> ProductTypeEnum.GAS
                AccountProductType.WARMTH -> ProductTypeEnum.WARMTH
                else -> null
            }
        } ?: emptyList()

        // A saved tab wins; otherwise the first owned type. Without either, there is no card.
        val productType = state?.selectedTab ?: (ownedProductTypes.firstOrNull()
            ?: return null)

        // The saved bar index, or the cap month matching the current month (0 when none matches).
        val selectedIndex =
            state?.selectedIndex ?: getDefaultIndex(talnoRia)

        // Pairs of month start date and the usage item of the selected product
        val yearOverviewPriceCapData = (talnoRia ?: return null).talnoRiaMonths?.map { item ->
                Pair(
                    item.startDate,
                    when (productType) {
                        ProductTypeEnum.ELECTRICITY -> item.electricity
                        ProductTypeEnum.GAS -> item.gas
                        ProductTypeEnum.WARMTH -> item.warmth
                        else -> null
                    },
                )
            }.takeIf { data ->
            data != null && data.isNotEmpty()
        } ?: return null

        // For each month, the larger of usage and cap at their common scale, then the largest
        // across months. Usage 120 with cap 100 keeps 120. Missing values count as 0.
        val maxValue = yearOverviewPriceCapData.maxOf { item ->
            val usage = item.second?.usage ?: DecimalAmount(0L)
            val cap = item.second?.cap ?: DecimalAmount(0L)

            if (usage.transform(maxOf(usage.scale, cap.scale)).value > cap.transform(
                    maxOf(usage.scale, cap.scale),
                ).value
            ) {
                usage
            } else {
                cap
            }
        }

        // The bar color follows the selected type's energy type; others get the empty color.
        val color = when (productType.energyType) {
            EnergyType.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
            EnergyType.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
            EnergyType.WARMTH -> ColorToken.GRAPHS_HEAT
            else -> ColorToken.GRAPHS_EMPTY_PRIMARY
        }.sharedColor

        // Each bar's fractions divide usage and cap by maxValue at the month's common scale. With
        // maxValue 200, usage 150 and cap 100, the fractions are 0.75 and 0.5. A zero maximum
        // gives a non-finite result, which becomes 0. The selected bar is half transparent and
        // gets a label background.
        val dataSet = PeriodOverviewChartDefinition(
            yearOverviewPriceCapData.mapIndexed { index, item ->
                val usage = item.second?.usage ?: DecimalAmount(0L)
                val cap = item.second?.cap ?: DecimalAmount(0L)
                val commonExponent = maxOf(usage.scale, cap.scale)

                // The id is the month number of the start date. The label is the first letter of
                // the month name, uppercased, or "" without a date.
                PeriodOverviewChartItemDefinition(
                    id = item.first?.getLocalDate()?.monthNumber?.toString(),
                    label = item.first?.getLocalDate()?.let { date ->
                        DateFormatter.monthOnly.formatDate(date)
                            .first()
                            .toString()
                            .uppercase()
                    } ?: "",
                    targetBarFraction = ((1f / maxValue.transform(commonExponent).value) *
                        usage.transform(commonExponent).value).toFloat().takeIf { it.isFinite() } ?: 0f,
                    highestBarFraction = null,
                    targetIndicatorFraction = ((1f / maxValue.transform(commonExponent).value) *
                        cap.transform(commonExponent).value).toFloat().takeIf { it.isFinite() } ?: 0f,
                    chartColor = color.withAlpha(if (index == selectedIndex) 0.5f else 1.0f),
                    labelTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                    labelBackground = if (index == selectedIndex) {
                        ColorToken.GRAPHS_ESTIMATED_PRIMARY.sharedColor
                    } else {
                        null
                    },
                    onItemSelected = onSelectedIndexChanged(index),
                )
            },
        )

        // The info block describes the selected month: its name, its usage and its cap with units.
        val currentMonth = yearOverviewPriceCapData[selectedIndex]
        val usageInfoBlockData = UsageInfoBlockDefinition(
            items = listOf(
                UsageInfoBlockDefinition.Item(
                    id = buildUsageInfoItemKey("pricecapYearOverviewMonth"),
                    title = talnoRia.pricecapYearOverviewMonthTitle.orEmpty(),
                    text = (currentMonth.first?.getLocalDate()).let { localDate ->
                        if (localDate == null) {
                            ""
                        } else {
                            localDate
                                .let { date ->
                                    DateFormatter.monthUsage.formatDate(date).capitalized()
                                }
                                .orEmpty()
                        }
                    },
                ),
                UsageInfoBlockDefinition.Item(
                    id = buildUsageInfoItemKey("pricecapYearOverviewAmount"),
                    title = talnoRia.pricecapYearOverviewAmountTitle.orEmpty(),
                    text = getEnergyTypeAmountWithDenotation(
                        currentMonth.second?.usage,
                        productType,
                    ),
                ),
                UsageInfoBlockDefinition.Item(
                    id = buildUsageInfoItemKey("pricecapYearOverviewPricecap"),
                    title = talnoRia.pricecapYearOverviewPricecapTitle.orEmpty(),
                    text = getEnergyTypeAmountWithDenotation(currentMonth.second?.cap, productType),
                ),
            ),
        )

        // The tab switch appears only when more than one owned type exists; each tab sends
        // onProductSelected for its type.
        val tabSwitchData = if (ownedProductTypes.size > 1) {
            TabSwitchDefinition(
                tabs = ownedProductTypes.map { tab ->
                    TabSwitchDefinition.Tab(
                        id = tab.name,
                        text = tab.title,
                        isSelected = tab == productType,
                        onTabSelected = onProductSelected(tab),
                    )
                },
            )
        } else {
            null
        }

        // The header title is talnoRia's year-overview title, or "" when missing.
        return UsageCardDefinition(
            id = UsageCardTypeEnum.YEAROVERVIEWPRICECAP.id,
            header = UsageGraphHeader(
                title = talnoRia.pricecapYearOverviewTitle.orEmpty(),
                null,
                UsageGraphHeader.InfoType.YearOverviewPriceCap,
                "",
            ),
            noDataMessage = null,
            onClick = onClick,
            content = PeriodOverviewGraphCard(
                data = PeriodOverviewGraphCard.Data(
                    tabs = tabSwitchData,
                    chart = dataSet,
                    info = usageInfoBlockData
                ),
            ),
        )
    }

    private companion object {
        const val USAGE_INFO_ITEM_KEY_PREFIX = "usage_info_item_"
        /**
         * Filter for the redelivery period: only REDELIVERY and PRODUCED products count.
         */
        private fun isRedeliveryOrProduced(product: MonthSummary.LatestUsage.Product) = product.productTypeEnum == ProductTypeEnum.REDELIVERY
                ||
                product.productTypeEnum == ProductTypeEnum.PRODUCED

        // Lists the products as "a, b and c", appends the period subtitle and capitalizes the first character.
        private fun formatTotalDescription(showDescription: Boolean, products: List<String>, period: String) = when {
            // ["gas","electricity"] becomes "gas and electricity "; a single item stays as is. The
            // localized subtitle with the period follows after a space.
            showDescription -> {
                val productsText = products
                    .mapIndexed { itemIndex, item ->
                        when {
                            itemIndex == products.lastIndex -> item
                            itemIndex == products.lastIndex - 1 -> "$item ${Localization.general.and()} "
                            else -> "$item, "
                        }
                    }
                    .joinToString(separator = "")

                "$productsText ${Localization.home.usage.carousel.total.subtitle(period)}"
                    .replaceFirstChar { char ->
                        char.uppercase()
                    }
            }

            else -> ""

        }

        /**
         * Any rating other than EXPENSIVE or AVERAGE uses the base colour, and so does a missing slice
         * or price.
         */
        private fun electricityColorToken(slice: Slice?) = when (slice?.price?.rating) {
            Rating.EXPENSIVE -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_HIGH
            Rating.AVERAGE -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_MIDDLE
            else -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
        }

        /**
         * Two tabs, TODAY and TOMORROW, each marked selected when it matches the current display.
         * Both carry a SelectTile event named "<productType.value>_<translationKey>". The final
         * flag is set only on the Tomorrow tab, from the caller's isTomorrowTabEnabled.
         */
        @JvmStatic
        internal fun <Event : AbstractEvent> buildDayGraphTabs(
            content: TeldeLixCmsContent,
            selectedDisplayState: DynamicPricingDayGraphCard.Display,
            productType: ProductType,
            translationKey: String?,
            isTomorrowTabEnabled: Boolean,
            onClickEvent: (DynamicPricingDayGraphCard.Display) -> Event,
            teldeLixState: TeldeLix
        ) =
            TabSwitchDefinition(
                tabs = listOf(
                    TabSwitchDefinition.Tab(
                        "TODAY",
                        content.graphTabLabelToday,
                        DynamicPricingDayGraphCard.Display.TODAY == selectedDisplayState,
                        onClickEvent(DynamicPricingDayGraphCard.Display.TODAY),
                        SelectTile("${productType.value}_$translationKey", ComponentType.PERIOD_SWITCH),
                        false
                    ),
                    TabSwitchDefinition.Tab(
                        "TOMORROW",
                        content.graphTabLabelTomorrow,
                        DynamicPricingDayGraphCard.Display.TOMORROW == selectedDisplayState,
                        onClickEvent(DynamicPricingDayGraphCard.Display.TOMORROW),
                        SelectTile("${productType.value}_$translationKey", ComponentType.PERIOD_SWITCH),
                        isTomorrowTabEnabled
                    )
                ),
            )

        // Total price, or only the wholesale component when the total is not used.
        private fun graphPrice(slice: Slice, useTotal: Boolean) = when (useTotal) {
            // With all-in prices the slice total is used; otherwise only the WHOLESALE component's
            // cost, or null when absent.
            true -> slice.price?.total
            false -> slice.price
                ?.components
                ?.find { it.type == PriceComponentType.WHOLESALE }
                ?.cost
        }

    }
}

/**
 * Looks at the selected account's dynamic-pricing products: electricity wins, gas is chosen only
 * when electricity is absent, and with neither present the default is still electricity.
 */
fun AppModel.initialDynamicOverviewType() =
        modelData.data?.selectedAccount?.products
            ?.filter { it.isDynamicPricing }?.mapNotNull { it.type }.orEmpty()
            .let {
                when {
                    it.contains(UsageOverviewType.ELECTRICITY) -> UsageOverviewType.ELECTRICITY
                    it.contains(UsageOverviewType.GAS) -> UsageOverviewType.GAS
                    else -> UsageOverviewType.ELECTRICITY
                }
            }

/**
 * Same preference as initialDynamicOverviewType, expressed as a ProductType.
 */
fun AppModel.initialDynamicProductType() =
        modelData.data?.selectedAccount?.products
            ?.filter { it.isDynamicPricing }?.mapNotNull { it.type }.orEmpty()
            .let {
                when {
                    it.contains(UsageOverviewType.ELECTRICITY) -> ProductType.electricity
                    it.contains(UsageOverviewType.GAS) -> ProductType.gas
                    else -> ProductType.electricity
                }
            }

/**
 * TOTAL has no status. REDELIVERY, PRODUCED and SOLAR all read the electricity status, and the
 * other types read their own field. A null productStatus gives null.
 */
fun overviewTypeForProductStatus(
        type: UsageOverviewType,
        productStatus: ProductStatus?
) = when (type) {
    UsageOverviewType.TOTAL -> null
    UsageOverviewType.ELECTRICITY -> productStatus?.electricity
    UsageOverviewType.GAS -> productStatus?.gas
    UsageOverviewType.TAPWATER -> productStatus?.tapwater
    UsageOverviewType.WARMTH -> productStatus?.warmth
    UsageOverviewType.REDELIVERY -> productStatus?.electricity
    UsageOverviewType.PRODUCED -> productStatus?.electricity
    UsageOverviewType.SOLAR -> productStatus?.electricity
}
