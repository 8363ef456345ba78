/*
 * Builds the overview graph state by combining eight flows, tariffs first, into one GraphBar per
 * update. With no tariff data it reports Loading while a request runs and Error otherwise. With
 * data it builds the bars, picks the bar to scroll to and break down, finds the product for the
 * selected tab, and assembles graph, low and high bars, subtitle and average price through view
 * model helpers.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModelImpl.GraphBar
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.meterLocalDate
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

/**
 * flows must be ordered exactly as collect casts them: tariffs, selected tab, all-in flag,
 * content, snackbar flag, average-with-VAT flag, average-price flag, low-high flag.
 */
internal class TeldeLixCombinedFlow(
    private val flows: Array<Flow<Any?>>,
    private val impl: TeldeLixOverviewViewModelImpl,
) : Flow<GraphBar> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<GraphBar>) {
        // combine waits until every flow has emitted once, then rebuilds the whole GraphBar
        // whenever any of them emits, using the latest value of each; a flow at the wrong position
        // fails its cast at runtime with a ClassCastException.
        combine(*flows) { args ->
            val tariffsResponse = args[0] as TariffsResponse
            val selectedTab = args[1] as UsageOverviewType
            val showAllInPrices = args[2] as Boolean
            val content = args[3] as TeldeLixCmsContent
            val showSnackbar = args[4] as Boolean
            val showAverageWithVAT = args[5] as Boolean
            val showAveragePrice = args[6] as Boolean
            val showLowHigh = args[7] as Boolean
            // Only a null actualOrStaleData leads to Loading or Error; any non-null value is drawn
            // as data, whatever isLoading says.
            when (tariffsResponse.response.actualOrStaleData) {
                null -> {
                    if (tariffsResponse.response.isLoading) {
                        GraphBar.Loading(
                            type = selectedTab,
                            aggregation = tariffsResponse.state.selectedAggregation,
                            showAllInPrices = showAllInPrices,
                            content = content,
                            selectedPeriod = tariffsResponse.state.selectedPeriod,
                        )
                    } else {
                        // Not loading and no data gives Error; its type comes from the tariff
                        // state's selectedType, while Loading and Data use the selected tab flow.
                        GraphBar.Error(
                            type = tariffsResponse.state.selectedType,
                            aggregation = tariffsResponse.state.selectedAggregation,
                            showAllInPrices = showAllInPrices,
                            content = content,
                            selectedPeriod = tariffsResponse.state.selectedPeriod,
                        )
                    }
                }
                else -> {
                    // These bars feed the scroll target, the price breakdown and the drawn graph,
                    // so all three work from one bar list.
                    val bars = impl.graphContent(
                        data = tariffsResponse.response.actualOrStaleData!!,
                        selectedTab = selectedTab,
                    )

                    // Align the selected period with the granularity of the bars for the aggregation
                    val normalizedSelectedPeriod = when (tariffsResponse.state.selectedAggregation) {
                        // DAY and unlisted aggregations keep the period as is; WEEK and MONTH
                        // share atStartOfDay and YEAR uses atStartOfMonth.
                        Period.DAY -> tariffsResponse.state.selectedPeriod
                        Period.WEEK -> tariffsResponse.state.selectedPeriod.atStartOfDay
                        Period.MONTH -> tariffsResponse.state.selectedPeriod.atStartOfDay
                        Period.YEAR -> tariffsResponse.state.selectedPeriod.atStartOfMonth
                        else -> tariffsResponse.state.selectedPeriod
                    }

                    val barId = normalizedSelectedPeriod.barId()
                    debug("Selected bar: selectedBar")
                    // Scroll target, in order: the bar whose id equals the normalized id; else
                    // what findForAggregations returns for the raw, unnormalized period; else the
                    // normalized id itself, even when no bar carries it.
                    val scrollToBar = bars
                        .firstOrNull {
                            it.barId == barId
                        }?.barId ?: impl.findForAggregations(
                        bars,
                        tariffsResponse.state.selectedAggregation,
                        tariffsResponse.state.selectedPeriod,
                    ) ?: barId

                    // The breakdown is null when no bar has the scroll target id, which the last
                    // fallback above can cause, or when that bar has no slice or price.
                    val breakdown = bars
                        .firstOrNull { it.barId == scrollToBar }
                        ?.slice
                        ?.price
                        ?.let { price ->
                            TeldeLixBreakdownProcessor(
                                tariff = price,
                                labels = content,
                                currencyFormatter = impl.currencyFormatter,
                                denotationFormatter = impl.denotationFormatter,
                            ).createBreakdown(
                                event = TeldeLixOverviewViewModel.Event.OnInfoClicked,
                                type = selectedTab,
                            )
                        }

                    // product is null when the data lists no products or none has the type mapped
                    // from the tab; the low-high bars, subtitle and average price below all take
                    // that null.
                    val product = tariffsResponse.response.actualOrStaleData!!.products?.firstOrNull {
                        it.productType == impl.productType(selectedTab)
                    }

                    // showSnackbar is used only by graphBars and showLowHigh only by getLowHigh,
                    // which gets the raw selected period's date rather than the normalized one.
                    GraphBar.Data(
                        // Bars start at midnight of the data's start date, or at the selected period when there is none
                        graphContent = impl.graphBars(bars, showAllInPrices, selectedTab, tariffsResponse.state.selectedAggregation, tariffsResponse.response.actualOrStaleData!!.start?.meterLocalDate?.let { LocalDateTime(it, LocalTime(0, 0, 0, 0)) } ?: tariffsResponse.state.selectedPeriod, showSnackbar),
                        teldeLix = bars,
                        animateToBar = scrollToBar,
                        lowestHighestBars = impl.getLowHigh(
                            product = product,
                            content = content,
                            lowHighEnabled = showLowHigh,
                            period = tariffsResponse.state.selectedAggregation,
                            date = tariffsResponse.state.selectedPeriod.localDate,
                            selectedType = selectedTab,
                        ),
                        breakdown = breakdown,
                        showAllInPrices = showAllInPrices,
                        selectedPeriod = tariffsResponse.state.selectedPeriod,
                        content = content,
                        selectedType = selectedTab,
                        selectedAggregation = tariffsResponse.state.selectedAggregation,
                        vatSubtitle = when {
                            // The first matching branch wins: electricity with the VAT flag uses
                            // two-fraction formatting at any aggregation and yields null, without
                            // falling through, when inclVat is missing; other cases show a
                            // subtitle only for DAY, formatted with precise.
                            showAverageWithVAT && selectedTab == UsageOverviewType.ELECTRICITY ->
                                product?.averagePriceVat?.inclVat?.let { inclVat ->
                                    content.overviewAverageSubtitle.format(
                                        impl.currencyFormatter.twoFractionsIfPresent(inclVat),
                                        selectedTab.denotationName.orEmpty(),
                                    )
                                }

                            // averagePrice further down is stricter: only electricity, DAY
                            // aggregation and the average-price flag together give inclVat's
                            // value, everything else gives null.
                            tariffsResponse.state.selectedAggregation != Period.DAY -> null

                            else -> product?.averagePriceVat?.inclVat?.let { inclVat ->
                                content.overviewAverageSubtitle.format(
                                    impl.currencyFormatter.precise(inclVat),
                                    selectedTab.denotationName.orEmpty(),
                                )
                            }
                        },
                        averagePrice = when {
                            (!showAveragePrice || tariffsResponse.state.selectedAggregation != Period.DAY) || selectedTab != UsageOverviewType.ELECTRICITY -> null
                            else -> product?.averagePriceVat?.inclVat?.value
                        },
                    )
                }
            }
        }.collect(collector)
    }
}
