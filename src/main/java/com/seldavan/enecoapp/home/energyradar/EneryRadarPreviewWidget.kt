/*
 * A preview form of the energy radar tile for BetterRecyclerView lists. As a RelativeLayout, it
 * inflates the same tile layout and uses the same 4-unit padding as EnergyRadarWidget, but adds no
 * overlays or click handling.
 */
package com.seldavan.enecoapp.home.energyradar

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewEnergyRadarTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem

class EneryRadarPreviewWidget @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle), BetterRecyclerView.ItemView<DynamicWidgetItem> {

    /**
     * Inflated with attachToParent true, so the tile layout becomes this view's child.
     */
    private val binding = ViewEnergyRadarTileBinding.inflate(context.layoutInflater, this, true)

    init {
        val padding = convertToPixels(4f)
        setPadding(padding, padding, padding, padding)
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
    }
}
