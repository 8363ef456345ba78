package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import datetime.Instant2
import extensions.toLocalDateTime
import theme.colorOf
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.getStartTime
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.timeSlot
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.getData
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.teldelix.Slice
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import java.time.Instant
import org.koin.core.annotation.Single

@Single
class UsageCardHelper(
    private val denotationFormatter: DenotationFormatter,
) {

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
        val selectedTab = state?.selectedTab ?: DynamicPricingDayGraphCard.Display.TODAY
        val selectedPrices = when (selectedTab) {
            DynamicPricingDayGraphCard.Display.TODAY -> dynamicTodayPrices
            DynamicPricingDayGraphCard.Display.TOMORROW -> dynamicTomorrowPrices
        }
        // A selected bar index takes precedence over the clock, so this is the hour the card
        // highlights, not necessarily the current hour.
        val currentHour =
            state?.selectedIndex ?: Instant2(Instant.now()).toLocalDateTime(meterTimeZone).value.hour

        val selectedProduct = selectedPrices?.products?.find { it.productType == productType }
        // Slices without a start time are dropped and the rest are ordered by hour, so the lookups
        // below pick the earliest slice for a given hour.
        val sortedSlices = selectedProduct?.slices
            ?.filter { it.getStartTime() != null }
            ?.sortedBy { it.getStartTime()?.hour }
        val usageCardTypeEnum = when (productType) {
            ProductType.electricity -> UsageCardTypeEnum.DYNAMICPRICESDAYGRAPHELECTRICITY
            ProductType.gas -> UsageCardTypeEnum.DYNAMICPRICESDAYGRAPHGAS
            else -> return null
        }
        val dataAvailableInTodayTab = dynamicTodayPrices.products?.find { it.productType == productType }?.slices?.any { it.price != null } == true
        val dataAvailableInTomorrowTab = dynamicTomorrowPrices?.products?.find { it.productType == productType }?.slices?.any { it.price != null } == true
        // Gas counts as available only once tomorrow has a priced slice at or after
        // dynamicPricingGasStartHour; for example, with a start hour of 6, a priced slice at 05:00
        // alone leaves gas unavailable. Electricity needs any priced slice.
        val dataAvailable: Boolean = (if (productType == ProductType.gas) {
            // We only check for gas if the data available, is after the gas forecast time
            dynamicTomorrowPrices?.products?.any { product ->
                product.productType == productType
                        && product.slices?.any { slice ->
                        slice.price != null && slice.getStartTime()?.let { it.hour >= dynamicPricingGasStartHour } == true
                    } == true
            }
        } else {
            dynamicTomorrowPrices?.products?.find { it.productType == productType }?.slices?.any { it.price != null }
        }) ?: false
        val productTypeLabel = when (productType) {
            ProductType.electricity -> contentLabels.graphCardTitleElectricity
            ProductType.gas -> contentLabels.graphCardTitleGas
            else -> null
        }
        // Both tab choices below (recording a view, deciding the badge) compare calendar dates in
        // the meter time zone, so a view just after local midnight counts as a new day even when
        // UTC has not rolled over.
        val today = Instant2(Instant.now()).toLocalDateTime(meterTimeZone).localDate
        // Opening the tomorrow tab records today's date under the product's title label, which
        // clears the badge for the rest of the day. Nothing is written when the label is null
        // (non-electricity, non-gas) or tomorrow has no usable data.
        if (DynamicPricingDayGraphCard.Display.TOMORROW == selectedTab && productTypeLabel != null && dataAvailable) {
            val modelData = appModel.modelData
            // The stored data is rebuilt with copies instead of being mutated in place; when there
            // is no data yet, it stays null and no view is recorded.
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
        val hasSeenGraphDateTabLog = getData(appModel)?.appData?.hasSeenGraphDateTab
        val lastSeenDate = hasSeenGraphDateTabLog?.get(productTypeLabel)
        // The dot shows only while the today tab is selected, tomorrow has data, and the tomorrow
        // tab has not yet been opened today.
        val showBadge = dataAvailable && selectedTab == DynamicPricingDayGraphCard.Display.TODAY && lastSeenDate != today

        // The tab switch exists only when both a tab callback and tomorrow's prices are provided;
        // otherwise, no tab is shown.
        val tabSwitchDefinition = ifNotNull(onTabSelected, dynamicTomorrowPrices) { _, _ ->
            TabSwitchDefinition(
                icon = Images.GRAPH_ELECTRICITY,
                tabs = listOf(
                    TabSwitchDefinition.TabItem(
                        key = DynamicPricingDayGraphCard.Display.TODAY,
                        label = contentLabels.todayTabLabel,
                    ),
                    TabSwitchDefinition.TabItem(
                        key = DynamicPricingDayGraphCard.Display.TOMORROW,
                        label = contentLabels.tomorrowTabLabel,
                        indicator = if (showBadge) Images.DOT else null,
                    )
                ),
                selectedTabKey = selectedTab,
            )
        }

        val hasDataToday = dataAvailableInTodayTab
        val hasDataTomorrow = dataAvailableInTomorrowTab
        // The empty state appears only when neither day has a priced slice for this product,
        // regardless of which tab is selected.
        val anyData = hasDataToday || hasDataTomorrow

        val chartDefinition: DynamicPricingDayGraphCard<Event>
        if (!anyData) {
            val resultEmpty = DynamicPricingDayGraphCard.Empty(
                tab = tabSwitchDefinition,
                image = ImageDefinition(image = Images.NO_DATA),
                title = contentLabels.graphEmptyTitle.attributed(FontToken.BODY_M_STRONG),
                subtitle = contentLabels.graphEmptySubTitle.attributed(FontToken.BODY_XS_DEFAULT),
            )
            chartDefinition = DynamicPricingDayGraphCard(resultEmpty)
        } else {

            // max price of today
            val todayMaximal = dynamicTodayPrices.products?.find { it.productType == productType }?.slices?.maxOfOrNull {
                val value: Long = it.price?.total?.let { price ->
                    (price.transform(5) as CurrencyAmount?)?.value
                } ?: 0L
                value
            }

            // max price of the selected day, falling back to today; missing prices count as today's maximum
            val tomorrowMaximal = selectedPrices?.products?.find { it.productType == productType }?.slices?.maxOfOrNull { it: Slice ->
                val value: Long = it.price?.total?.let { price -> (price.transform(5) as CurrencyAmount?)?.value } ?: todayMaximal ?: 0L
                value
            } ?: dynamicTodayPrices.products?.find { it.productType == productType }?.slices?.maxOfOrNull { it: Slice ->
                val value: Long = it.price?.total?.let { price -> (price.transform(5) as CurrencyAmount?)?.value } ?: todayMaximal ?: 0L
                value
            } ?: 0L

            val currentTimeSlot = sortedSlices?.firstOrNull { it.getStartTime()?.hour == currentHour }

            // The chart always has 24 bars, hours 0 to 23, even when some hours have no slice.
            val graphData = (0 until 24).map { hour ->
                val slice = sortedSlices?.firstOrNull { it.getStartTime()?.hour == hour }
                val hasData = slice?.price?.total != null
                val barColor = when {
                    hasData -> when (productType) {
                        // The force unwrap holds because hasData is true only when slice has a
                        // non-null price.
                        ProductType.electricity -> getTeldeLixDayGraphCardElectricityColorToken(slice!!).colorOf()
                        ProductType.gas -> ColorToken.GRAPHS_GAS_PRIMARY.colorOf()
                        else -> ColorToken.GRAPHS_EMPTY_PRIMARY.colorOf()
                    }

                    else -> ColorToken.GRAPHS_EMPTY_PRIMARY.colorOf()
                }
                val correctValue = slice?.price?.total?.let { price ->
                    (price.transform(5) as CurrencyAmount?)?.value
                } ?: 4L
                BaseHorizontalChartDefinition.ChartItem.Bar(
                    key = hour.toString(),
                    // only even hours get a visible label
                    label = BaseHorizontalChartDefinition.ChartItem.Label(
                        hour.takeIf { it % 2 == 0 }?.toString().orEmpty()
                    ),
                    segments = listOf(
                        BaseHorizontalChartDefinition.ChartItem.Bar.BarPart(
                            color = barColor,
                            value = correctValue,
                            max = if (!dataAvailableInTomorrowTab && selectedTab == DynamicPricingDayGraphCard.Display.TOMORROW) tomorrowMaximal else correctValue,
                            isEmpty = !hasData
                        )
                    )
                )
            }
            // The hour label is selected only when that hour's slice actually has a price;
            // otherwise, nothing is highlighted.
            val selectedLabel = if (currentTimeSlot != null && currentTimeSlot.price != null) {
                currentHour.toString()
            } else {
                ""
            }
            val graph = StaticHorizontalChartDefinition(
                chart = graphData,
                legend = emptyList(),
                selectedLabel = selectedLabel,
                tooltip = null,
                formatValue = {
                    (it.takeIf { it >= 0 } ?: 0L).let(currencyFormatter::precise)
                },
                footer = null,
            )
            val graphPrice = currentTimeSlot?.getTeldeLixDayGraphCardGraphPrice(showAllInPrices)
            val graphPriceFormatted = graphPrice?.let { currencyFormatter.precise(it) }
            val denotationType = selectedProduct?.denotationType
            val denotation =
                if (selectedProduct == null || denotationType == null) ""
                else denotationFormatter.getDenotation(denotationType) ?: ""

            // Time and price rows appear only for a priced slot at the highlighted hour;
            // otherwise, a single "prices not available" row is shown instead.
            val usageInfoBlockDefinition = if (currentTimeSlot?.price != null) {
                UsageInfoBlockDefinition(
                    items = listOf(
                        UsageInfoBlockDefinition.Item(
                            key = buildUsageInfoItemKey("graphTime"),
                            title = contentLabels.graphTimeLabel,
                            value = currentTimeSlot.timeSlot() ?: "-",
                        ),
                        UsageInfoBlockDefinition.Item(
                            key = buildUsageInfoItemKey("graphPrice"),
                            title = contentLabels.graphPriceLabel,
                            value = graphPriceFormatted?.let { contentLabels.graphPriceValue.format(graphPriceFormatted, denotation) } ?: "-",
                        ),
                    )
                )
            } else {
                UsageInfoBlockDefinition(
                    items = listOf(
                        UsageInfoBlockDefinition.Item(
                            key = buildUsageInfoItemKey("graphPricesNotAvailable"),
                            title = when (productType) {
                                ProductType.electricity -> contentLabels.graphPricesNotAvailableElectricity
                                ProductType.gas -> contentLabels.graphPricesNotAvailableGas
                                else -> ""
                            },
                            value = null
                        ),
                    )
                )
            }

            val result = DynamicPricingDayGraphCard.Data(
                tab = tabSwitchDefinition,
                graph = graph,
                graphInfo = usageInfoBlockDefinition,
            )
            chartDefinition = DynamicPricingDayGraphCard(result)
        }

        return UsageCardDefinition(
            id = usageCardTypeEnum.id,
            header = UsageGraphHeader(
                productTypeLabel.orEmpty(),
                null,
                UsageGraphHeader.InfoType.TeldeLixOverview(
                    productType = ProductTypeEnum.create(productType.name),
                ),
                "",
            ),
            footer = null,
            onSelect = (onClick?.invoke(
                productType,
                DynamicPricingDayGraphCard.Display.TOMORROW == selectedTab
            )),
            item = chartDefinition,
        )
    }
}
