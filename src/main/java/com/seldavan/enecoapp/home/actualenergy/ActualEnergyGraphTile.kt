package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewActualEnergyGraphTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketData

/**
 * Widget tile wrapping the live power graph; gas data is not shown.
 */
class ActualEnergyGraphTile(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (item: DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {
    
    private val binding = ViewActualEnergyGraphTileBinding.inflate(context.layoutInflater, this, true)
    
    init {
        addOverlay(this)
        
        val padding = convertToPixels(4f)
        setPadding(padding, padding, padding, padding)
    }
    
    override fun overlayTypes(): Set<OverlayType> {
        return setOf(OverlayType.MOVE, OverlayType.REMOVE)
    }
    
    /**
     * Observation is skipped when the context is not a LifecycleOwner, so the graph keeps drawing
     * its last value.
     */
    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)
        if (item is DynamicWidgetItem.ActualEnergyGraphWidgetItem) {
            (context as? LifecycleOwner)?.also { lifecycleOwner ->
                item.actualEnergyViewModel.actualData.observe(lifecycleOwner, { updateFromData(it) })
            }
        }
    }
    
    private fun updateFromData(data: Ep1WebsocketData) {
        // Updates without power data are ignored, leaving the previous value in place.
        data.power?.also { power ->
            binding.actualEnergyGraphView.update(power.actualUsage)
        }
    }
}
