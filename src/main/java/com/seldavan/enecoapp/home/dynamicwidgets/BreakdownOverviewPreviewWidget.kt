/*
 * Builds a fixed home-widget preview: a grey pie chart with six segments, placed into the content
 * container from BasePreviewWidget and set up once at construction.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.charts.pie.PieChartData
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.databinding.ViewPreviewBreakdownOverviewBinding

internal class BreakdownOverviewPreviewWidget(context: Context) : BasePreviewWidget(context) {

    init {
        val layoutInflater = context.layoutInflater
        // The view is inflated unattached and then added to the base class's content container.
        // This local binding shadows the inherited one, hence this.binding on the next line.
        val binding = ViewPreviewBreakdownOverviewBinding.inflate(layoutInflater, this, false)
        this.binding.content.addView(binding.root)

        binding.pieChart.normalSegmentWidth = 14F.toDip(context)

        val colors = intArrayOf(
            R.color.pie_color_grey_1, R.color.pie_color_grey_2, R.color.pie_color_grey_3, R.color.pie_color_grey_4, R.color.pie_color_grey_5, R.color.pie_color_grey_6
        )

        // Values pair with colors by index, so both arrays must keep the same length of six. The
        // segments add up to 100.
        val percentages = doubleArrayOf(20.0, 30.0, 20.0, 10.0, 10.0, 10.0)

        val pieChartData = PieChartData(
            items = percentages.mapIndexed { index, percentage ->
                PieChartDataItem(
                    value = percentage,
                    label = "",
                    selected = false,
                    color = colors[index],
                    data = "",
                )
            }
        )
        binding.pieChart.data = pieChartData
    }

    /**
     * The preview is static, so the item and position are ignored.
     */
    override fun update(item: DynamicWidgetItem, position: Int?) = Unit
}
