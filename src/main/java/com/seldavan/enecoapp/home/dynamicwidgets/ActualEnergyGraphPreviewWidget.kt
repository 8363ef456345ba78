/*
 * Static preview tile for the energy graph widget: the layout is inflated once into the base
 * frame's content, and update does nothing.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate

internal class ActualEnergyGraphPreviewWidget(context: Context) : BasePreviewWidget(context) {
    init {
        binding.content.addView(inflate(R.layout.view_actual_energy_graph_tile, false))
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
    }
}
