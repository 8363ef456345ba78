package com.seldavan.enecoapp.common.views.charts.regular.scale

import com.seldavan.enecoapp.R

/**
 * What the scale beside a graph shows: values from 0 up to [maxValue], each label written by
 * [formatter] in [textColor], and [xAxisLabel] under the graph.
 */
data class ScaleSpec(
    val maxValue: Double,
    val formatter: ScaleFormatter,
    val textColor: Int = R.color.text_color_primary,
    val xAxisLabel: String = ""
)
