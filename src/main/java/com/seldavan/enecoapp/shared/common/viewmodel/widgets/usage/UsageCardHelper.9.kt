package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import colors.toSharedColor
import com.seldavan.enecoapp.shared.common.domain.meterreadings.getTitle
import com.seldavan.enecoapp.shared.common.domain.profile.getProductTypes
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.getData
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import org.koin.core.annotation.Single

/**
 * Koin provides a single shared instance. The helper keeps no state between calls, so that single
 * instance is enough.
 */
@Single
class UsageCardHelper {

    // Year-overview price cap card.

    fun <Event : AbstractEvent> getYearOverviewPriceCapCard(
        appModel: AppModel,
        state: PeriodOverviewGraphCard.State<ProductTypeEnum>?,
        talnoRia: TalnoRia?,
        onClick: Event?,
        onSelectedIndexChanged: (Int) -> Event,
        onProductSelected: (ProductTypeEnum) -> Event,
    ): UsageCardDefinition<Event, PeriodOverviewGraphCard.Style>? {
        // Without loaded data or a selected account, the owned list is empty. A card can then
        // appear only if the state already names a tab.
        val modelData = appModel.getData()
        val account = modelData?.selectedAccount
        // Only electricity, gas and warmth are mapped. Other account product types are dropped and
        // never show up as tabs.
        val ownedProductTypes = account?.getProductTypes()?.mapNotNull {
            when (it) {
                AccountProductType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
                AccountProductType.GAS -> ProductTypeEnum.GAS
                AccountProductType.WARMTH -> ProductTypeEnum.WARMTH
                else -> null
            }
        } ?: emptyList()

        // A tab the user already picked takes priority over the first owned product. With no state
        // and no owned product, no card is built.
        val productType = state?.selectedTab ?: (ownedProductTypes.firstOrNull()
            ?: return null)

        // Without saved state, the starting month comes from the cap data rather than the first
        // month.
        val selectedIndex =
            state?.selectedIndex ?: getYearOverviewPriceCapCardDefaultIndex(talnoRia)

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

        // The chart's full height comes from the largest usage or cap across all months, with a
        // missing usage or cap counted as zero. Every bar is drawn as a fraction of it, so the
        // tallest bar or cap marker reaches 1.0.
        val maxValue = yearOverviewPriceCapData.maxOf { item ->
            val usage = item.second?.usage ?: DecimalAmount(0L)
            val cap = item.second?.cap ?: DecimalAmount(0L)

            // Usage and cap can carry different scales, so both are brought to the larger of the
            // two scales before their raw values are compared.
            if (usage.transform(maxOf(usage.scale, cap.scale)).value > cap.transform(
                    maxOf(usage.scale, cap.scale),
                ).value
            ) {
                usage
            } else {
                cap
            }
        }

        // The colour follows the product's energy type. Any energy type not listed falls back to
        // the empty graph colour.
        val color = when (productType.energyType) {
            EnergyType.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
            EnergyType.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
            EnergyType.WARMTH -> ColorToken.GRAPHS_HEAT
            else -> ColorToken.GRAPHS_EMPTY_PRIMARY
        }.toSharedColor()

        val dataSet = PeriodOverviewChartDefinition(
            yearOverviewPriceCapData.mapIndexed { index, item ->
                val usage = item.second?.usage ?: DecimalAmount(0L)
                // Missing usage or cap counts as zero here too, so a month without data is drawn
                // as an empty bar.
                val cap = item.second?.cap ?: DecimalAmount(0L)
                val commonExponent = maxOf(usage.scale, cap.scale)

                // Each actual and target factor divides by the shared maximum at the item's own
                // common scale. For example, a month using half the maximum gets 0.5 while the
                // largest month gets 1.0.
                PeriodOverviewChartItemDefinition(
                    shortLabel = item.first?.getLocalDate()?.monthNumber?.toString(),
                    longLabel = item.first?.getLocalDate()?.let { date ->
                        formatDate(DateFormatter.monthOnly, date)
                            .first()
                            .toString()
                            .uppercase()
                    } ?: "",
                    actualFactor = ((1f / maxValue.transform(commonExponent).value) *
                        usage.transform(commonExponent).value).toFloat(),
                    null,
                    targetFactor = ((1f / maxValue.transform(commonExponent).value) *
                        cap.transform(commonExponent).value).toFloat(),
                    color = color.withAlpha(if (index == selectedIndex) 0.5f else 1.0f),
                    textStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                    targetColor = if (index == selectedIndex) {
                        // Only the selected month shows its cap marker in the estimated colour.
                        // Other months pass null for the target colour.
                        ColorToken.GRAPHS_ESTIMATED_PRIMARY.toSharedColor()
                    } else {
                        null
                    },
                    onClick = onSelectedIndexChanged(index),
                )
            },
        )

        // The info block always describes the same month that is highlighted in the chart.
        val currentMonth = yearOverviewPriceCapData[selectedIndex]
        val usageInfoBlockData = UsageInfoBlockDefinition(
            items = listOf(
                UsageInfoBlockDefinition.Item(
                    key = buildUsageInfoItemKey("pricecapYearOverviewMonth"),
                    title = talnoRia.pricecapYearOverviewMonthTitle.orEmpty(),
                    value = (currentMonth.first?.getLocalDate()).let { localDate ->
                        if (localDate == null) {
                            ""
                        } else {
                            // The formatted month is capitalised for display. A start date that
                            // cannot be parsed leaves the value empty.
                            localDate
                                .let { date ->
                                    formatDate(
                                        DateFormatter.monthUsage,
                                        date,
                                    ).capitalized()
                                }
                                .orEmpty()
                        }
                    },
                ),
                UsageInfoBlockDefinition.Item(
                    key = buildUsageInfoItemKey("pricecapYearOverviewAmount"),
                    title = talnoRia.pricecapYearOverviewAmountTitle.orEmpty(),
                    value = getEnergyTypeAmountWithDenotation(
                        currentMonth.second?.usage,
                        productType,
                    ),
                ),
                UsageInfoBlockDefinition.Item(
                    key = buildUsageInfoItemKey("pricecapYearOverviewPricecap"),
                    title = talnoRia.pricecapYearOverviewPricecapTitle.orEmpty(),
                    value = getEnergyTypeAmountWithDenotation(currentMonth.second?.cap, productType),
                ),
            ),
        )

        // The product switch is shown only when the account owns more than one mapped product.
        // With a single product, no tab switch is built.
        val tabSwitchData = if (ownedProductTypes.size > 1) {
            TabSwitchDefinition(
                tabs = ownedProductTypes.map { tab ->
                    TabSwitchDefinition.Tab(
                        key = tab.name,
                        label = tab.getTitle(),
                        selected = tab == productType,
                        onClick = onProductSelected(tab),
                    )
                },
            )
        } else {
            null
        }

        // The card id is fixed to the year-overview price cap type, so the card is identified by
        // this id and not by the product shown.
        return UsageCardDefinition(
            id = UsageCardTypeEnum.YEAROVERVIEWPRICECAP.id,
            header = UsageGraphHeader(
                title = talnoRia.pricecapYearOverviewTitle.orEmpty(),
                null,
                infoType = UsageGraphHeader.InfoType.YearOverviewPriceCap,
                "",
            ),
            onClick = onClick,
            style = PeriodOverviewGraphCard(
                data = PeriodOverviewGraphCard.Data(
                    tabSwitch = tabSwitchData,
                    chart = dataSet,
                    usageInfo = usageInfoBlockData
                ),
            ),
        )
    }

}
