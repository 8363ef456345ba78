/*
 * A dashboard tile, movable and removable, that feeds live power usage into its graph view. Each
 * update first detaches the observer registered for the previously bound item. Then, if the item
 * is an ActualEnergyGraphWidgetItem and the context is a LifecycleOwner, it observes that item's
 * view model data and forwards the actual power usage of each emission. The stored removal
 * callback keeps at most one subscription per tile.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewActualEnergyGraphTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketData

class ActualEnergyGraphTile(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (item: DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {
    
    private val binding = ViewActualEnergyGraphTileBinding.inflate(context.layoutInflater, this, true)
    
    /**
     * Removes the current subscription and is null when there is none. It is invoked and cleared
     * at the start of every update.
     */
    private var removeActualDataObserver: (() -> Unit)? = null
    
    init {
        addOverlay(this)
        
        val padding = convertToPixels(4f)
        setPadding(padding, padding, padding, padding)
    }
    
    override fun overlayTypes(): Set<OverlayType> {
        return setOf(OverlayType.MOVE, OverlayType.REMOVE)
    }
    
    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)
        removeActualDataObserver?.invoke()
        removeActualDataObserver = null
        // Other item types, or a context that is not a LifecycleOwner, leave the tile
        // unsubscribed.
        if (item is DynamicWidgetItem.ActualEnergyGraphWidgetItem) {
            (context as? LifecycleOwner)?.also { lifecycleOwner ->
                val liveData = item.actualEnergyViewModel.actualData
                val observer = Observer<Ep1WebsocketData> { updateFromData(it) }
                liveData.observe(lifecycleOwner, observer)
                removeActualDataObserver = { liveData.removeObserver(observer) }
            }
        }
    }
    
    private fun updateFromData(data: Ep1WebsocketData) {
        // Emissions without power data are ignored, so the graph keeps its last value.
        data.power?.also { power ->
            binding.actualEnergyGraphView.update(power.actualUsage)
        }
    }
}
