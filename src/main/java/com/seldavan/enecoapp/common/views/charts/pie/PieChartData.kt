/*
 * Holds the ordered slices that PieChart lays clockwise from the top.
 */
package com.seldavan.enecoapp.common.views.charts.pie

data class PieChartData<T>(
    val items: List<PieChartDataItem<T>>
)
