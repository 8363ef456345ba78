/*
 * Bundles what a usage graph is drawn from: its recycler items, a max value, the legend lines and
 * the scale spec.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.legend.LegendLineSpec
import com.seldavan.enecoapp.common.views.charts.regular.scale.ScaleSpec

data class UsageGraphData(val items: List<GraphRecyclerItem>, val max: Double, val legend: List<LegendLineSpec>, val scaleSpec: ScaleSpec)
