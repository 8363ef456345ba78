/*
 * Builds the screen output that breaks down one day's dynamic-pricing costs for a single product.
 * A cold flow asks the dynamic pricing model for the chosen day's usage at hourly intervals, then
 * flattens every period's entries into Usage values that each carry their period's aggregation
 * totals and the response content. The output flow takes the first of those values for the title
 * and row labels. It narrows that value's totals to the product with
 * DynamicPricingHelper.productTotals and lays out a subtitle text section plus a price table with
 * a variable-cost section and a fixed-cost section. Two private helpers pull a fixed-cost amount
 * and the formatted usage figure out of those totals, and any value that is missing is shown as an
 * empty string.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.used
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.DenotationFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.PriceInfoTableSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The model supplies the usage data. The productNameEnum selects which product's totals are shown
 * and is passed by its constant name in the info-button events. The date fixes both the day that
 * is requested and the day printed in the subtitle. Nothing is requested until output is
 * collected, because the usage flow is built with the cold flow builder.
 */
class DynamicPricingDayUsageBreakdownViewModelImpl(
    model: AppModel,
    private val productNameEnum: ProductNameEnum,
    date: LocalDate,
) : InfoScreenViewModel() {

    // Hourly usage of the given day, each hour as a Usage carrying the day's totals and labels
    private val _usage: Flow<CommonDataContainer<List<Usage>>> = flow {
        // Every container emitted by the model flow is forwarded unchanged. The request is built
        // from the date's parts, and monthNumber is 1-based, so 2024-03-05 is sent as year 2024,
        // month 3, day 5, aggregated per DAY with HOUR intervals.
        emitAll(
            model.dynamicPricingModel.getDynamicUsage(
                forceRefresh = false,
                request = UsageV2Request(
                    aggregation = Period.DAY,
                    interval = Interval.HOUR,
                    year = date.year,
                    month = date.monthNumber,
                    day = date.dayOfMonth,
                )
            )
        )
    }.map { container ->
        container.map { response ->
            response.usages.flatMap { period ->
                period.usageEntries.map { it.actual.asUsage(period.usageSummary?.aggregationTotals, response.content) }
            }
        }
    }

    /**
     * Each container emitted by the usage flow yields one Output. The first usage is read here,
     * outside asLoadable, so the title, the total title and every row and section label come from
     * whatever data the container currently holds. If there is none, they become empty strings or
     * null section titles.
     */
    override val output: FlowAdapter<Output> = _usage.map { dataContainer ->
        val usageDay = dataContainer.actualOrStaleData?.firstOrNull()

        // The same title string is used for Output.title and for the navigation bar further down,
        // so the two always match.
        val title = usageDay?.usageDynamicPricingInfoBreakdownDayTitle.orEmpty()

        // asLoadable receives the placeholder loading sections from InfoScreenHelper, and the
        // lambda below builds the real sections from the usage list it passes in.
        Output(
            title = title,
            sections = dataContainer.asLoadable(
                loadingData = InfoScreenHelper.createLoadingSections(),
            ) { usages ->
                val firstDayUsage = usages.firstOrNull()

                // This is null when the list is empty or the first usage has no aggregation
                // totals. Every amount in the table then falls back to an empty string. Each entry
                // of a period receives that period's totals, so the first usage carries the totals
                // of the first period that has entries.
                val productTotals = firstDayUsage?.aggregationTotals?.let { totals ->
                    DynamicPricingHelper.productTotals(totals, productNameEnum)
                }

                // The subtitle is a three-part composition: the localized day line with the date
                // formatted as day, month and year, then a newline, then the total usage in the
                // extra-large strong font. When totalUsage returns null or productTotals is null,
                // the last part is an empty string, leaving only the date line and the newline.
                listOf(
                    TextSection(
                        id = "subtitle",
                        title = null,
                        body = TextSection.Item(
                            text = AttributedText.Composition(
                                L.dynamicpricing.usage.day.used(
                                    DateFormatter.dayMonthYear.formatDate(date),
                                ).attributed(
                                    FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                                ),
                                "\n".attributed(
                                    FontToken.BODY_M_DEFAULT
                                ),
                                productTotals?.let { totalUsage(it) }.orEmpty().attributed(
                                    FontToken.BODY_XL_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                                ),
                            )
                        )
                    ),
                    PriceInfoTableSection<Event>(
                        id = "breakdown-table",
                        properties = PriceInfoTableDefinition(
                            total = PriceInfoTableDefinition.Total(
                                title = usageDay?.usageDynamicPricingInfoBreakdownDayTotalTitle.orEmpty(),
                                rightText = productTotals?.totalCostInclVat?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                            ),
                            sections = listOf(
                                PriceInfoTableDefinition.Section(
                                    items = listOf(
                                        PriceInfoTableDefinition.Section.Item(
                                            title = usageDay?.usageDynamicPricingInfoBreakdownDayVariableCommercial.orEmpty(),
                                            rightText = productTotals?.let {
                                                // Each variable row passes the product totals to
                                                // DynamicPricingHelper.variablePrice with one
                                                // component type: commercial here, wholesale and
                                                // energy tax in the next two rows. The amount is
                                                // formatted with CurrencyFormatter.default, and a
                                                // null amount or null totals gives an empty
                                                // right-hand text.
                                                DynamicPricingHelper.variablePrice(
                                                    productTotals = it,
                                                    type = VariablePriceComponent.Type.COMMERCIAL,
                                                )
                                            }?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                                        ),
                                        PriceInfoTableDefinition.Section.Item(
                                            title = usageDay?.usageDynamicPricingInfoBreakdownDayVariableWholesale.orEmpty(),
                                            rightText = productTotals?.let {
                                                // Like the commercial row, but for the WHOLESALE
                                                // component type.
                                                DynamicPricingHelper.variablePrice(
                                                    productTotals = it,
                                                    type = VariablePriceComponent.Type.WHOLESALE,
                                                )
                                            }?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                                        ),
                                        PriceInfoTableDefinition.Section.Item(
                                            title = usageDay?.usageDynamicPricingInfoBreakdownDayVariableTax.orEmpty(),
                                            rightText = productTotals?.let {
                                                // Like the commercial row, but for the ENERGY_TAX
                                                // component type. The section's info button then
                                                // opens the product info for VARIABLE_COSTS.
                                                DynamicPricingHelper.variablePrice(
                                                    productTotals = it,
                                                    type = VariablePriceComponent.Type.ENERGY_TAX,
                                                )
                                            }?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                                        ),
                                    ),
                                    sectionTitle = usageDay?.usageDynamicPricingInfoBreakdownDayVariableTitle,
                                    infoIconButton = IconButtonDefinition(
                                        icon = Images.INFO_CIRCLE_24,
                                        onClick = Event.OpenProductInfo(
                                            productNameEnum = productNameEnum.name,
                                            infoType = ProductDetailViewModelOutput.Info.InfoType.VARIABLE_COSTS,
                                        )
                                    ),
                                ),
                                PriceInfoTableDefinition.Section(
                                    items = listOf(
                                        PriceInfoTableDefinition.Section.Item(
                                            title = usageDay?.usageDynamicPricingInfoBreakdownDayFixedDelivery.orEmpty(),
                                            rightText = productTotals?.let {
                                                // The fixed-cost rows look up delivery costs,
                                                // operator costs and energy tax reduction through
                                                // the local fixedPrice helper instead of
                                                // DynamicPricingHelper. An empty string is shown
                                                // when no component of that type exists. The
                                                // section's info button opens the product info for
                                                // FIXED_COSTS.
                                                fixedPrice(
                                                    totals = it,
                                                    type = FixedPriceComponent.Type.DELIVERY_COSTS,
                                                )
                                            }?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                                        ),
                                        PriceInfoTableDefinition.Section.Item(
                                            title = usageDay?.usageDynamicPricingInfoBreakdownDayFixedOperator.orEmpty(),
                                            rightText = productTotals?.let {
                                                // Like the delivery row, but for the OPERATOR_COSTS
                                                // component type.
                                                fixedPrice(
                                                    totals = it,
                                                    type = FixedPriceComponent.Type.OPERATOR_COSTS,
                                                )
                                            }?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                                        ),
                                        PriceInfoTableDefinition.Section.Item(
                                            title = usageDay?.usageDynamicPricingInfoBreakdownDayFixedTaxreduction.orEmpty(),
                                            rightText = productTotals?.let {
                                                // Like the delivery row, but for the
                                                // ENERGY_TAX_REDUCTION component type.
                                                fixedPrice(
                                                    totals = it,
                                                    type = FixedPriceComponent.Type.ENERGY_TAX_REDUCTION,
                                                )
                                            }?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
                                        ),
                                    ),
                                    sectionTitle = usageDay?.usageDynamicPricingInfoBreakdownDayFixedTitle,
                                    infoIconButton = IconButtonDefinition(
                                        icon = Images.INFO_CIRCLE_24,
                                        onClick = Event.OpenProductInfo(
                                            productNameEnum = productNameEnum.name,
                                            infoType = ProductDetailViewModelOutput.Info.InfoType.FIXED_COSTS,
                                        )
                                    ),
                                ),
                            )
                        ),
                        style = appStyling.componentStyleProvider.priceInfoTableStyleProvider.style(
                            token = PriceInfoTableToken.DEFAULT,
                        ),
                    ),
                )
            },
            navigationBarProperties = NavigationBarDefinition(title, showBackAction = true),
        )
    }.wrap(viewModelScope)

    /**
     * Returns the amount of the first fixed price component whose type equals the requested type.
     * If the component list is null or no component matches, the result is null. With duplicate
     * entries of one type, only the first in list order is used, so a list holding two
     * DELIVERY_COSTS components shows the first one's amount.
     */
    private fun fixedPrice(
        totals: UsageAggregationTotals,
        type: FixedPriceComponent.Type,
    ): CurrencyAmount? {
        val component = totals.fixedPriceComponents?.let { components ->
            components.find { component ->
                component.type == type
            }
        }

        return component?.amount
    }

    /**
     * Gives the usage figure shown bold under the date. It returns null when the product has no
     * productType, when that type has no energyType, or when totals.high is null. Otherwise only
     * the high value is formatted by a new DenotationFormatter for that energy type.
     */
    private fun totalUsage(totals: UsageAggregationTotals): String? {
        val energyType = productNameEnum.productType?.energyType ?: return null
        return totals.high?.let { high -> DenotationFormatter().format(high, energyType) }
    }
}
