/*
 * A movable, removable dashboard tile that hosts ActualEnergyPointerView and feeds it from the
 * item's view model LiveData. Every update() first drops the previous subscription and then
 * subscribes to the new item, so a rebound tile follows only its current item. Observation happens
 * only when the context is a LifecycleOwner and the item is an ActualEnergyWidgetItem; otherwise
 * the tile stays unsubscribed.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewActualEnergyPointerTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.actualGaugeValue

class ActualEnergyPointerTile(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {

    private val binding = ViewActualEnergyPointerTileBinding.inflate(context.layoutInflater, this, true)

    /**
     * Undoes the current LiveData subscription, or null when nothing is observed.
     */
    private var removeActualDataObserver: (() -> Unit)? = null

    init {
        addOverlay(this)
        // Four units of padding on every side.
        convertToPixels(4f)
            .let { setPadding(it, it, it, it) }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)
        // This runs before the type check, so an item of another type leaves the tile with no
        // subscription at all.
        removeActualDataObserver?.invoke()
        removeActualDataObserver = null
        val actualPointerWidgetItem = item as? DynamicWidgetItem.ActualEnergyWidgetItem ?: return
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            val liveData = actualPointerWidgetItem.actualEnergyViewModel.actualData
            // Readings without a power part are ignored, leaving the pointer where it was.
            val observer = Observer<Ep1WebsocketData> { websocketData ->
                websocketData.power?.let {
                    // The usage becomes the displayed number and actualGaugeValue the pointer
                    // fraction, which the view multiplies by 180 degrees.
                    binding.actualEnergyPointerView.update(it.actualUsage, it.actualGaugeValue)
                }
            }
            liveData.observe(lifecycleOwner, observer)
            removeActualDataObserver = { liveData.removeObserver(observer) }
        }
    }


    /**
     * The tile offers only the move and remove overlays.
     */
    override fun overlayTypes(): Set<OverlayType> {
        return setOf(OverlayType.MOVE, OverlayType.REMOVE)
    }
}
