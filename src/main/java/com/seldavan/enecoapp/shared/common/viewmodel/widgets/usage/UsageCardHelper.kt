package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import datetime.CalendarDate
import datetime.SystemTimeZone
import dates.toCalendarDate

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

@Single
class UsageCardHelper(private val denotationFormatter: DenotationFormatter) {
    private val now: CalendarDate = toCalendarDate(SystemTimeZone.currentSystemDefault())
    private val formatter: DateFormatter = DateFormatter(DateFormatterType.DAY_OF_MONTH)
    private val accessibilityFormatter: DateFormatter = DateFormatter(DateFormatterType.DAY_OF_MONTH)
    private val monthFormatter = DateFormatter(DateFormatterType.MONTH_ONLY_SHORT)
    private val monthYearFormatter = DateFormatter(DateFormatterType.READABLE_MONTH)
    private val totalSupportedProductTypeEnum = listOf(
        ProductTypeEnum.GAS,
        ProductTypeEnum.ELECTRICITY,
        ProductTypeEnum.WARMTH,
        ProductTypeEnum.TAPWATER,
        ProductTypeEnum.REDELIVERY
    )

    /**
     * Empty unless the latest usage is current. A null summary leaves the period part empty but
     * still produces the subtitle.
     */
    private fun getDescription(isLatestUsageCurrent: Boolean, summary: MonthSummary?): String =
        when (isLatestUsageCurrent) {
            true -> subtitle(
                Localization.home.usage.carousel.totalcosts,
                summary?.let { LatestUsageHelper.formatPeriod(it, formatter) }.orEmpty()
            )

            else -> ""
        }

    /**
     * Same text as getDescription but formatted with accessibilityFormatter, which is currently
     * the same DAY_OF_MONTH type.
     */
    private fun getAccessibilityDescription(isLatestUsageCurrent: Boolean, summary: MonthSummary?): String =
        when {
            isLatestUsageCurrent -> subtitle(
                Localization.home.usage.carousel.totalcosts,
                summary?.let { LatestUsageHelper.formatPeriod(it, accessibilityFormatter) }.orEmpty()
            )

            else -> ""
        }

    /**
     * When the usage is not current this shows a placeholder. When it is current and the amount
     * can't be formatted, defaultIfNull supplies the fallback. The fractional digits use a smaller
     * font than the whole part.
     */
    private fun getTotalCenterText(isLatestUsageCurrent: Boolean, alreadyConsumed: CurrencyAmount?): AttributedText {
        val defaultCenterText = attributed("€ -", FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)

        return when {
            isLatestUsageCurrent -> format(
                number = alreadyConsumed,
                defaultAttributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                ),
                fractionalPartAttributes = listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_2XS),
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)
                )
            ).defaultIfNull()

            else -> defaultCenterText
        }
    }

    /**
     * Returns null, meaning no subtitle, unless showCenterTextSubtitle is set.
     */
    private fun getTotalCenterSubtitleText(showCenterTextSubtitle: Boolean, usageMonth: Month): AttributedText? =
        when {
            showCenterTextSubtitle -> attributed(
                getTotalUsageSubtitle(usageMonth),
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_LOW_EMPHASIS
            )

            else -> null
        }

    private fun getTotalUsageSubtitle(usageMonth: Month): String {
        // The order here is fixed at electricity, gas, tap water, warmth, redelivery, and it
        // differs from totalSupportedProductTypeEnum. Products missing from the month are dropped,
        // so with electricity and gas only the result is "x kWh | y m³".
        return listOfNotNull(
            getSubtitleForType(usageMonth, ProductTypeEnum.ELECTRICITY),
            getSubtitleForType(usageMonth, ProductTypeEnum.GAS),
            getSubtitleForType(usageMonth, ProductTypeEnum.TAPWATER),
            getSubtitleForType(usageMonth, ProductTypeEnum.WARMTH),
            getSubtitleForType(usageMonth, ProductTypeEnum.REDELIVERY)
        ).joinToString(separator = " | ")
    }

    /**
     * A null amount is formatted as zero. When the product type has no energyType the result is an
     * empty string, which still counts as a non-null entry in the subtitle list.
     */
    private fun getEnergyTypeAmountWithDenotation(amount: DecimalAmount?, energyType: ProductTypeEnum) =
        energyType.energyType?.let {
            denotationFormatter.format(
                amount = amount ?: DecimalAmount(
                    fractions = 0
                ), it
            )
        }.orEmpty()


    /**
     * When the type has no energyType this returns "-" instead of the empty string that the
     * denotation variant gives. A missing amount is treated as zero.
     */
    private fun getEnergyTypeAmountWithoutDenotation(amount: DecimalAmount?, energyType: ProductTypeEnum) =
        energyType.energyType?.let {
            denotationFormatter.formatWithoutDenotation(
                amount = amount ?: DecimalAmount(
                    fractions = 0
                ), it
            )
        } ?: "-"


    /**
     * Null only when the month lacks the product. A product with no total cost is shown as a
     * formatted zero.
     */
    private fun getCostsForType(usageMonth: Month, productTypeEnum: ProductTypeEnum): String? =
        usageMonth.getProduct(productTypeEnum)
            ?.let { product ->
                com.seldavan.enecoapp.shared.common.util.CurrencyFormatter.default.string(
                    product.monthUsage.totalCost ?: CurrencyAmount(
                        fractions = 0
                    )
                )
            }

    private fun getSubtitleForType(usageMonth: Month, productTypeEnum: ProductTypeEnum): String? =
        usageMonth.getProduct(productTypeEnum)?.let {
            getEnergyTypeAmountWithDenotation(it.monthUsage.total, productTypeEnum)
        }

    /**
     * REDELIVERY and every other unlisted type share the VAR22 background.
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
        // A zero amount goes through the shared zero value, so its scale is ignored. Otherwise
        // amount is in fractions at the given scale, so 1234 with scale 2 is 12.34.
        amount == 0L -> formatter.default(com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount.zero)
        else -> formatter.default(
            com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount(fractions = amount, precision = scale)
        )
    }

    /**
     * Only products of the given type are treated as the forecast case when the period is built.
     */
    private fun formatPeriodForProductType(
        summary: MonthSummary,
        pte: ProductTypeEnum,
        formatter: DateFormatter
    ) = LatestUsageHelper.formatPeriod(summary, formatter, forecastCase = { isProductTypeMatch(pte, it) })

    /**
     * Credits REDELIVERY and PRODUCED products as the forecast case, so a produced-only product
     * still counts toward the redelivery period. The month label comes from the passed helper's
     * formatter, not this instance's.
     */
    private fun formatRedeliveryPeriod(summary: MonthSummary?, helper: UsageCardHelper, formatter: DateFormatter) =
        summary?.let {
            LatestUsageHelper.formatPeriod(
                summary = it,
                formatter = formatter,
                monthFormatter = helper.monthFormatter,
                forecastCase = { product -> isRedeliveryOrProduced(product) },
            )
        }.orEmpty()

    /**
     * Keys look like "usage_info_item_<suffix>". The suffix has to be unique for keys to stay
     * distinct.
     */
    private fun buildUsageInfoItemKey(suffix: String): String = "$USAGE_INFO_ITEM_KEY_PREFIX$suffix"

    private companion object {
        const val USAGE_INFO_ITEM_KEY_PREFIX = "usage_info_item_"
        private fun isRedeliveryOrProduced(product: MonthSummary.LatestUsage.Product) = product.productTypeEnum == ProductTypeEnum.REDELIVERY
                ||
                product.productTypeEnum == ProductTypeEnum.PRODUCED

        // Lists the products as "a, b and c", appends the period subtitle and capitalizes the first character.
        private fun formatTotalDescription(showDescription: Boolean, products: List<String>, period: String) = when {
            showDescription -> {
                val productsText = products
                    .mapIndexed { itemIndex, item ->
                        when {
                            // Produces "a, b and c" by putting " and " after the second-to-last
                            // item and ", " after the earlier ones. With a single item it is
                            // returned unchanged, and an empty list yields just the subtitle.
                            itemIndex == products.lastIndex -> item
                            itemIndex == products.lastIndex - 1 -> "$item ${Localization.general.and()} "
                            else -> "$item, "
                        }
                    }
                    .joinToString(separator = "")

                "$productsText ${subtitle(Localization.home.usage.carousel.total, period)}"
                    .replaceFirstChar { char ->
                        char.uppercase()
                    }
            }

            else -> ""

        }

        /**
         * Any rating other than HIGH or MEDIUM uses the base colour, and so does a missing slice
         * or price.
         */
        private fun electricityColorToken(slice: Slice?) = when (slice?.price?.rating) {
            Rating.HIGH -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_HIGH
            Rating.MEDIUM -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_MIDDLE
            else -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
        }

        /**
         * Both tabs send the same analytics tile id, "<productType>_<translationKey>". If the key
         * is null it appears as the text "null". The TODAY tab's last flag is always false, while
         * TOMORROW uses isTomorrowTabEnabled.
         */
        private fun buildDayGraphTabs(
            content: TeldeLixCmsContent,
            selectedDisplayState: DynamicPricingDayGraphCard.Display,
            productType: ProductType,
            translationKey: String?,
            isTomorrowTabEnabled: Boolean,
            onClickEvent: (DynamicPricingDayGraphCard.Display) -> AbstractEvent,
            teldeLixState: TeldeLix
        ) =
            TabSwitchDefinition(
                tabList = listOf(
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
            // Null when the slice has no price, and then the caller gets no graph value.
            true -> slice.price?.total
            // Picks only the first WHOLESALE component. Null when there is none or when the slice
            // has no price.
            false -> slice.price
                ?.components
                ?.find { it.type == PriceComponentType.WHOLESALE }
                ?.cost
        }

    }
}
