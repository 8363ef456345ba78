/*
 * Bridges a chart item to the activity's view model: an item carrying a BreakdownEntry fetches the
 * breakdowns before it, and any other item yields an empty list.
 */
package com.seldavan.enecoapp.breakdown.category

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

class LoadPreviousBreakdowns(private val activity: BreakdownCategoryDetailsActivity) {
    suspend operator fun invoke(item: GraphRecyclerItem): List<GraphRecyclerItem> =
        (item.data as? BreakdownEntry)?.let { breakdownEntry ->
            activity.viewModel.retrievePreviousBreakdowns(breakdownEntry)
        } ?: emptyList()
}
