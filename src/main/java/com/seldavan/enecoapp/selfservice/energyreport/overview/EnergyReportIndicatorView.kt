/*
 * A horizontal row that shows one colored indicator next to a text label; update copies a CostSpec
 * into it, resolving the color id before assigning it.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewEnergyReportIndicatorBinding

class EnergyReportIndicatorView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The binding inflates its layout with this view as parent, so the inflated views sit inside
     * this row.
     */
    private val binding = ViewEnergyReportIndicatorBinding.inflate(context.layoutInflater, this)

    init {
        orientation = HORIZONTAL
    }

    fun update(costSpec: CostSpec) {
        binding.indicator.indicatorColor = getColor(costSpec.color)
        binding.kind.text = costSpec.label
    }
}
