/*
 * Thin vertical connector between the usage tooltip and the chart, placed horizontally by
 * position.
 */
package com.seldavan.enecoapp.consumption.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible

import com.seldavan.enecoapp.R

class UsageTooltipConnectorView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun position(xPos: Int, graphWidth: Int) {
        // Visible only when xPos lies strictly inside the chart's width.
        isVisible = xPos > 0 && xPos < graphWidth
        measure(0, 0)
        // Subtracting half the connector width centres the view on xPos.
        x = xPos.toFloat() - context.resources.getDimensionPixelSize(R.dimen.usage_tooltip_connector_width) / 2
    }
}
