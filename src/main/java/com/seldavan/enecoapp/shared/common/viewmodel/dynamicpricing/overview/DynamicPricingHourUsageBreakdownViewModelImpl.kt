package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.common.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.common.domain.usage.Interval
import com.seldavan.enecoapp.shared.common.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.common.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.and
import com.seldavan.enecoapp.shared.common.localization.used
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButton
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBar
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTable
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.PriceInfoTableSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import kotlinx.coroutines.flow.combine

/**
 * Screen showing how one hour of dynamic pricing usage breaks down into market price, commercial
 * price and energy tax for a single product.
 */
class DynamicPricingHourUsageBreakdownViewModelImpl(
    model: AppModel,
    private val productNameEnum: ProductNameEnum,
    date: LocalDate,
    hour: Int,
) : InfoScreenViewModel() {

    /**
     * Prices are fetched for today, independent of the requested date, so labels come from today's
     * price data even for another day.
     */
    private val _teldeLix = createRefreshableFlow(model.dynamicPricingModel::getTeldeLixToday)
    /**
     * The usage request covers a single day at hourly resolution, bounded by the start, end and
     * offset taken from the given date.
     */
    private val _usage = apiRequestToFlow {
        model.dynamicPricingModel.getDynamicUsage(
            false,
            UsageV2Request(
                aggregation = Period.DAY,
                interval = Interval.HOUR,
                startdate = date.e(),
                enddate = date.d(),
                offset = date.b(),
            ),
        )
    }

    /**
     * Each emission from either the usage or the price flow rebuilds the whole output, and stale
     * data is accepted so a failed refresh still shows the last known values.
     */
    override val output: FlowAdapter<Output> =
        combine(_usage, _teldeLix) { usageDataContainer, teldeLixDataContainer ->

            val prices = teldeLixDataContainer.actualOrStaleData
            val usage = usageDataContainer.actualOrStaleData

            // The first usage entry supplies the shared breakdown texts such as the total title,
            // regardless of which hour is shown.
            val header = usage?.firstOrNull()

            val title = DynamicPricingHelper.getTitle(productNameEnum, prices)

            // Only the entry whose hour equals the constructor hour is broken down; if none
            // matches, timeslot, usage, costs and every price cell fall back to empty strings
            // instead of failing.
            val hourUsage = usage?.firstOrNull { it.hour == hour }
            val timeslot = hourUsage?.let {
                DynamicPricingHelper.getTimeslot(hourUsage, L.general.and())
            }.orEmpty()
            val measurement = hourUsage?.let {
                DynamicPricingHelper.getUsage(hourUsage, productNameEnum.productType?.usageOverviewType)
            }.orEmpty()

            val navigationBarProperties = NavigationBar.Properties(
                title = title,
                isBackVisible = true,
            )

            // Loading and error state follow the usage request alone; missing prices only blank
            // out their labels, subtitle and footer rather than holding back the screen.
            usageDataContainer.asLoadable(
                loadingData = InfoScreenHelper.createLoadingSections(),
            ) {
                val prefix = L.dynamicpricing.usage.hour.used(
                    date = timeslot,
                    measurement = measurement,
                ).attributed(
                    FontToken.BODY_M_DEFAULT.toTextStyle(
                        ColorToken.TEXT_PRIMARY,
                    ),
                )

                // The total price stays empty when the product has no usage overview type or no
                // matching hour, since costs cannot be computed without both.
                val total = PriceInfoTable.Properties.Total(
                    title = header?.usageDynamicPricingInfoBreakdownDayTotalTitle.orEmpty(),
                    rightText = productNameEnum.productType?.usageOverviewType?.let { usageType ->
                        hourUsage?.let { DynamicPricingHelper.getCosts(it, usageType) }.orEmpty()
                    }.orEmpty(),
                )
                val section = PriceInfoTable.Properties.Section(
                    items = listOf(
                        PriceInfoTable.Properties.Section.Item(
                            title = prices?.dynamicPricingInfoTableMarketprice.orEmpty(),
                            suffix = hourUsage?.let {
                                // A price component that yields null is shown as an empty suffix
                                // rather than a formatted zero.
                                DynamicPricingHelper.variablePrice(
                                    hourUsage,
                                    VariablePriceComponent.Type.WHOLESALE,
                                    productNameEnum,
                                )
                                    ?.let {
                                        CurrencyFormatter.default.string(it)
                                    }
                            }.orEmpty(),
                        ),
                        PriceInfoTable.Properties.Section.Item(
                            title = prices?.dynamicPricingInfoTableCommercialprice.orEmpty(),
                            suffix = hourUsage?.let {
                                DynamicPricingHelper.variablePrice(
                                    hourUsage,
                                    VariablePriceComponent.Type.COMMERCIAL,
                                    productNameEnum,
                                )?.let {
                                    CurrencyFormatter.default.string(it)
                                }
                            }.orEmpty(),
                        ),
                        PriceInfoTable.Properties.Section.Item(
                            title = prices?.dynamicPricingInfoTableTax.orEmpty(),
                            suffix = hourUsage?.let {
                                DynamicPricingHelper.variablePrice(
                                    hourUsage,
                                    VariablePriceComponent.Type.ENERGY_TAX,
                                    productNameEnum,
                                )?.let {
                                    CurrencyFormatter.default.string(it)
                                }
                            }.orEmpty(),
                        ),
                    ),
                    bottom = DynamicPricingHelper.getTableSubtitle(productNameEnum, prices),
                    buttonProperties = IconButton.Properties(
                        icon = Images.INFO_CIRCLE_24,
                        onClick = Event.OpenPriceBreakdownExplanation(productNameEnum),
                    ),
                )

                // Sections are listed in display order: explanatory text, then the price table,
                // then the footer; the string keys identify each section.
                val values = listOf(
                    TextSection(
                        "subtitle",
                        null,
                        TextSection.Item(
                            text = prefix,
                        ),
                    ),
                    PriceInfoTableSection(
                        id = "hour-breakdown-table",
                        properties = PriceInfoTable.Properties(
                            total = total,
                            sections = listOf(
                                section,
                            ),
                        ),
                        style = appStyling.componentStyleProvider.priceInfoTableStyleProvider.style(
                            PriceInfoTableToken.DEFAULT,
                        ),
                    ),
                    TextSection(
                        "footer",
                        null,
                        TextSection.Item(
                            text = DynamicPricingHelper.getFooter(productNameEnum, prices),
                        ),
                    ),
                )
                values
            }.let { valuesDataContainer ->
                Output(
                    title = title,
                    sections = valuesDataContainer,
                    navigationBarProperties = navigationBarProperties,
                )
            }
        }.wrap(viewModelScope)
}
