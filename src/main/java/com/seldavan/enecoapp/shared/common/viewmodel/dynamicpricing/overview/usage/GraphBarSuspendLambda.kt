/*
 * Turns a data container into the graph bar state for the graph selection held in graphState. When
 * actual or stale data exists, it asks the view model for graph content. It then picks the bar
 * whose id matches the selected period and bundles aggregation totals and bar data into
 * GraphBar.Data. Without data, it returns Loading while the container is loading and Error
 * otherwise. Every call reads the same graphState given at construction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.barId
import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.model.content.group.UsageCmsContent
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class GraphBarSuspendLambda(
    private val graphState: GraphDataViewModel.GraphDataState,
    private val viewModel: TeldeLixUsageViewModelImpl,
) {
    suspend operator fun invoke(
        dataContainer: CommonDataContainer<UsageApiResponse>,
        isUnit: Boolean,
        titleCms: UsageCmsContent?,
    ): TeldeLixUsageViewModelImpl.GraphBar {
        // Stale data counts as data, so old bars stay visible during a refresh instead of
        // switching to Loading.
        val actualData: UsageApiResponse? = dataContainer.actualOrStaleData

        val interval = graphState.selectedAggregation.interval
        val selectedType = graphState.selectedType
        val selectedAggregation = graphState.selectedAggregation

        return if (actualData != null) {
            val graphData =
                viewModel.graphContent(
                    actualData,
                    selectedType,
                    interval,
                    isUnit,
                )

            // Selected period normalised to the start of a bar for the current aggregation
            val barPeriod =
                when (graphState.selectedAggregation) {
                    // DAY keeps the exact period, WEEK and MONTH truncate it to the start of the
                    // day, and YEAR truncates it to the start of the month.
                    Period.DAY -> graphState.selectedPeriod
                    Period.WEEK -> graphState.selectedPeriod.atStartOfDay
                    Period.MONTH -> graphState.selectedPeriod.atStartOfDay
                    Period.YEAR -> graphState.selectedPeriod.atStartOfMonth
                    else -> graphState.selectedPeriod
                }
            // This id only selects a bar if barId produces the same id for the bar's own period as
            // the graph content does.
            val desiredBarId = barId(barPeriod)

            // The bar with the matching id is chosen first. If the selected period has no bar, the
            // last bar is used. If graphData is empty, the id is the empty string.
            val graphBar =
                graphData
                    .firstOrNull { it.id == desiredBarId }
                    ?.id
                    ?: graphData.lastOrNull()?.id
                    ?: ""

            val aggregation =
                viewModel.getUsageAggregationTotals(
                    selectedType,
                    actualData,
                )
            // Receives the raw selectedPeriod, not the normalised barPeriod.
            val graphBarData =
                viewModel.graphBars(
                    graphData,
                    selectedType,
                    graphState.selectedAggregation,
                    graphState.selectedPeriod,
                )
            TeldeLixUsageViewModelImpl.GraphBar.Data(
                graphBar,
                selectedType,
                aggregation,
                graphData,
                titleCms,
                graphState.selectedPeriod,
                graphBarData,
                selectedAggregation,
            )
        } else {
            if (dataContainer.isLoading) {
                TeldeLixUsageViewModelImpl.GraphBar.Loading(
                    selectedAggregation,
                    graphState.selectedPeriod,
                    titleCms,
                )
            } else {
                // Unlike Loading, the error state carries no selected period.
                TeldeLixUsageViewModelImpl.GraphBar.Error(
                    selectedAggregation,
                    titleCms,
                )
            }
        }
    }
}
