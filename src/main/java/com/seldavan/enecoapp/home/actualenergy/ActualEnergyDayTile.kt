/*
 * Shows today's power and gas usage as two bars with labels in a dashboard tile that can be moved
 * or removed. Each update call first drops the observer from the previous binding. It then
 * subscribes to the item's actual data, but only for an ActualEnergyDayWidgetItem and only when
 * the context is a LifecycleOwner. Every emission resizes both bars and rewrites their labels, and
 * the stored removal callback keeps at most one subscription per tile.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setSize
import com.seldavan.enecoapp.common.formatting.DecimalNumberFormatter
import com.seldavan.enecoapp.databinding.ViewActualEnergyDayBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketUsage
import java.math.RoundingMode
import kotlin.math.min

class ActualEnergyDayTile(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (item: DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {
    
    private val binding = ViewActualEnergyDayBinding.inflate(context.layoutInflater, this, true)
    
    private val decimalNumberFormatter = DecimalNumberFormatter(decimals = 1, roundingMode = RoundingMode.DOWN)
    
    /**
     * Undoes the current LiveData subscription and is null when nothing is observed. It is cleared
     * before each new subscription so a reused tile stops getting data for its previous item.
     */
    private var removeActualDataObserver: (() -> Unit)? = null
    
    init {
        addOverlay(this)
        
        val padding = convertToPixels(4.0f)
        setPadding(padding, padding, padding, padding)
    }
    
    override fun overlayTypes(): Set<OverlayType> {
        return setOf(OverlayType.MOVE, OverlayType.REMOVE)
    }
    
    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)
        
        removeActualDataObserver?.invoke()
        removeActualDataObserver = null
        
        // Other item types, or a context that is not a LifecycleOwner, leave the tile unsubscribed
        // with its last bars and labels still shown.
        if (item is DynamicWidgetItem.ActualEnergyDayWidgetItem) {
            (context as? LifecycleOwner)?.also { lifecycleOwner ->
                val liveData = item.actualEnergyViewModel.actualData
                val observer = Observer<Ep1WebsocketData> { updateFromData(it) }
                liveData.observe(lifecycleOwner, observer)
                removeActualDataObserver = { liveData.removeObserver(observer) }
            }
        }
    }
    
    private fun updateFromData(data: Ep1WebsocketData) {
        val width = convertToPixels(110f)
        
        binding.powerUsageBar.configureBar(binding.dayPowerUsage, data.power, width)
        binding.gasUsageBar.configureBar(binding.dayGasUsage, data.gas, width)
    }
    
    /**
     * Does nothing when usage is null, so that bar and label keep their previous state.
     */
    private fun View.configureBar(text: TextView, usage: Ep1WebsocketUsage?, width: Int) = usage?.let { data ->
        val progress = min(data.todayUsage / data.averageDayUsage, 1f)
        
        setSize(height = (progress * width).toInt())
        
        // Shows the usage divided by 1000 with one decimal, rounded down, so 2379 becomes 2.3.
        text.text = decimalNumberFormatter.format((data.todayUsage.toFloat() / 1000))
    }
}
