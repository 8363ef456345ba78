/*
 * A frame, hidden at first, that passes the live power reading from an ActualEnergyViewModel into
 * its embedded graph view. update observes with the context as lifecycle owner, so the context
 * must be a LifecycleOwner, and each call adds another observer. Emissions without power data are
 * skipped.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewActualEnergyDoublegraphTileBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketPower

class ActualEnergyGraphDoubleTile(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    
    private val binding = ViewActualEnergyDoublegraphTileBinding.inflate(context.layoutInflater, this, true)
    
    init {
        // Initially don't show this view
        visibility = View.GONE
    }
    
    fun update(viewmodel: ActualEnergyViewModel) {
        viewmodel.actualData.observe(context as LifecycleOwner, { data ->
            data.power?.also { updateFromData(it) }
        })
    }
    
    private fun updateFromData(power: Ep1WebsocketPower) {
        // Only the actual usage is passed on, and the graph view samples it on its own one-second
        // timer.
        binding.actualEnergyView.update(power.actualUsage)
    }
    
}
