/*
 * Shows one sunshine row: update colours the layout's temperature text and fills it with the
 * localized hours text for the given sunshine value.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewUsageGraphSunshineRowBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.hours
import kotlin.math.roundToInt

class UsageSunshineRowView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewUsageGraphSunshineRowBinding.inflate(context.layoutInflater, this, true)

    /**
     * roundToInt rounds halves up, so 4.5f shows 5 and 4.4f shows 4; a NaN sunshine value throws
     * IllegalArgumentException.
     */
    public fun update(
        sunshine: Float,
        textColor: Int
    ): Unit = binding.run {
        temperature.apply {
            setTextColor(textColor)
            // Sunshine hours are rounded to whole hours before being shown through the
            // localized hours text.
            text = Localization.monthlyEnergyReport.detail.redelivery.hours(sunshine.roundToInt().toString())
        }
    }
}
