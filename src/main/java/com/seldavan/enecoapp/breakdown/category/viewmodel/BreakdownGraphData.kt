/*
 * Holds what a breakdown bar chart needs to draw itself: its recycler items, the peak value max,
 * the legend lines and the scale specification.
 */
package com.seldavan.enecoapp.breakdown.category.viewmodel

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.legend.LegendLineSpec
import com.seldavan.enecoapp.common.views.charts.regular.scale.ScaleSpec

data class BreakdownGraphData(
    val items: List<GraphRecyclerItem>,
    val max: Double,
    val legend: List<LegendLineSpec>,
    val scaleSpec: ScaleSpec
)
