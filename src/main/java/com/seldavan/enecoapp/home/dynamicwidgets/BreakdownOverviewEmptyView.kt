/*
 * Empty state for the breakdown overview: a pie chart with six grey segments of fixed size, drawn
 * with no labels and no data attached.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.charts.pie.PieChartData
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.databinding.ViewEmptyBreakdownOverviewBinding

class BreakdownOverviewEmptyView(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {

    private val binding =
        ViewEmptyBreakdownOverviewBinding.inflate(context.layoutInflater, this, true)

    init {
        // The segment width is 14 converted with toDip for this context.
        binding.pieChart.normalSegmentWidth = 14f.toDip(context)

        // Relative segment sizes that add up to 100, so the 30 slice takes 30% of the circle.
        val heights = doubleArrayOf(20.0, 30.0, 20.0, 10.0, 10.0, 10.0)
        val colors =intArrayOf(R.color.pie_color_grey_1, R.color.pie_color_grey_2, R.color.pie_color_grey_3, R.color.pie_color_grey_4, R.color.pie_color_grey_5, R.color.pie_color_grey_6)
        // zip pairs heights and colors by position, so segment two is 30.0 with grey 2. If the two
        // arrays had different lengths, zip would stop at the shorter one.
        val data=heights.zip(colors.toList()) { height, color -> PieChartDataItem(height, "", color = color, data = "") }
        binding.pieChart.data = PieChartData(data)
    }
}
