/*
 * Static preview tile for the pointer widget: one layout is inflated into the base frame's
 * content, and update leaves it unchanged.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate

internal class ActualEnergyPointerPreviewWidget(context: Context) : BasePreviewWidget(context) {

    init {
        binding.content.addView(inflate(R.layout.view_preview_actual_energy_pointer, false))
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
    }
}
