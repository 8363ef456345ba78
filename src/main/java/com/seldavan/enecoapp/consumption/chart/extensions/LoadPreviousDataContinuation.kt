/*
 * Forwards loadPreviousData on UsageView as an internal suspending extension, passing the item
 * unchanged.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

internal suspend fun UsageView.loadPreviousDataFor(item: GraphRecyclerItem) =
    loadPreviousData(item)
