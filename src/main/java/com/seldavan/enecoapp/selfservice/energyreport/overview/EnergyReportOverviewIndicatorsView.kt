/*
 * A three-column grid of cost indicators. update removes all existing children, then adds one
 * EnergyReportIndicatorView per CostSpec in list order, so repeated calls replace old indicators
 * rather than adding to them.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.common.extensions.toDip

class EnergyReportOverviewIndicatorsView(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs) {

    companion object {
        private const val NUMBER_OF_COLUMNS = 3
    }

    init {
        columnCount = NUMBER_OF_COLUMNS
    }

    fun update(costSpecs: List<CostSpec>) {
        removeAllViews()
        for ((index, costSpec) in costSpecs.withIndex()) {
            val indicator = EnergyReportIndicatorView(context)
            indicator.apply {
                setGravity(Gravity.CENTER_VERTICAL)
                layoutParams = GridLayout.LayoutParams().apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    marginEnd = 24f.toDip(context)
                    // Only the final item drops its end margin; every other item keeps 24 passed
                    // through toDip. With four specs, the third item still has its margin even
                    // though it ends the first row, and only the fourth loses it.
                    if (costSpecs.isLast(index)) {
                        marginEnd = 0f.toDip(context)
                    }
                }
                update(costSpec)
            }
            addView(indicator)
        }
    }
}
