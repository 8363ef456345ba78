/*
 * Builds a static preview tile for the day usage widget by inflating its layout, filling in fixed
 * text and a fixed bar height, and adding it into the base frame's content area; update leaves the
 * tile unchanged.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.common.extensions.setSize

internal class ActualEnergyDayPreviewWidget(context: Context) : BasePreviewWidget(context) {
    init {
        // Passing false leaves the inflated view unattached, so it is placed inside
        // binding.content rather than directly in this layout.
        inflate(R.layout.view_actual_energy_day, false).let {
            it.findViewById<TextView>(R.id.dayPowerUsage).text = "6,3"
            val b = it.findViewById<View>(R.id.powerUsageBar)
            b.setSize(height = convertToPixels(30f))
            binding.content.addView(it)
        }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
    }
}
