/*
 * One pie slice: a value in units of 3.6 degrees, selection flags, optional icon and color
 * resource, plus angles PieChart stores.
 */
package com.seldavan.enecoapp.common.views.charts.pie

import android.graphics.drawable.Drawable

data class PieChartDataItem<T>(
    val value: Double,
    val label: String,
    val icon: Drawable? = null,
    var selected: Boolean = false,
    var previousSelected: Boolean = false,
    val color: Int? = null,
    val data: T
){
    var startAngle: Float = 0f
    var sweep: Float = 0f
}
