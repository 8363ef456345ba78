/*
 * Describes one legend entry. When type is omitted, it defaults to a solid LINE.
 */
package com.seldavan.enecoapp.common.views.charts.regular.legend

import androidx.annotation.ColorInt

data class LegendLineSpec(
    val type: LegendLineType = LegendLineType.LINE,

    @ColorInt val lineColor: Int,
    val label: String,
    @ColorInt val textColor: Int
)
