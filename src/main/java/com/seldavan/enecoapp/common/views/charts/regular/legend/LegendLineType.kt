/*
 * Chooses the legend painter style for a LegendLineSpec.
 */
package com.seldavan.enecoapp.common.views.charts.regular.legend

import android.content.Context

enum class LegendLineType {
    LINE,
    DASHED_LINE;

    companion object {
        fun createPainter(
            context: Context,
            spec: LegendLineSpec
        ): LegendLine.LegendPainter {
            // The when covers every enum value without an else, so adding a value will not compile
            // until it gets a painter here. Both styles draw in spec.lineColor, and textColor is
            // left to the label.
            return when (spec.type) {
                LINE -> {
                    LegendLine.SimpleLegendPainter(
                        context,
                        spec.lineColor
                    )
                }
                DASHED_LINE -> {
                    LegendLine.DashedLineLegendPainter(
                        context,
                        spec.lineColor
                    )
                }
            }
        }
    }
}
