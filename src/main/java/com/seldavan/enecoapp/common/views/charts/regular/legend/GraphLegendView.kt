/*
 * Shows one legend entry as an inflated layout that holds a sample line and a text label. The
 * holder fills it in through the painter property and one of the update overloads.
 */
package com.seldavan.enecoapp.common.views.charts.regular.legend

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewGraphLegendBinding

class GraphLegendView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewGraphLegendBinding.inflate(context.layoutInflater, this)

    /**
     * A null value is stored but not passed on, so the line keeps drawing its previous painter.
     */
    var painter: LegendLine.LegendPainter? = null
        set(value) {
            field = value
            if (value != null) {
                binding.line.painter = value
            }
        }

    fun update(
        energyType: UsageEnergyType,
        labelText: String,
        centerAlign: Boolean = false
    ) {
        // Here tabTextColor is a resource that gets resolved, whereas the spec overload receives a
        // ready color int.
        binding.label.setTextColor(getColor(energyType.tabTextColor))
        binding.label.text = labelText
    }

    fun update(legendLineSpec: LegendLineSpec) {
        binding.label.setTextColor(legendLineSpec.textColor)
        binding.label.text = legendLineSpec.label
    }
}
