/*
 * Shows one horizontal usage bar with its amount, unit and period label, inflated from its view
 * binding into this layout. A caller sets the colors with updateBackground, the period label with
 * updateDateTime and the amount text with updateValue. It then sets barWidth, which turns a
 * percentage into pixels using the width this view already has.
 */
package com.seldavan.enecoapp.consumption.informationcard

import kotlinx.datetime.LocalDateTime
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewSingleUsageBarBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.util.TemperatureFormatter
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.formatParts
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A custom view which displays a single bar with a usage amount and its period.
 * The bar width is given as a percentage of the view's width.
 */

class SingleUsageBar constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), KoinComponent {

    var barWidth: Double? = null
        set(value) {
            field = value
            // A null width is only stored, so the bar keeps whatever width it had before.
            value?.let {
                val layoutParams = binding.bar.layoutParams
                // The width is a percentage of this view's current pixel width, so a 500 px view
                // with barWidth 40.0 gives 500 / 100 * 40 = 200 px. A value set before the first
                // layout pass, while width is still 0, gives a zero-width bar.
                layoutParams.width = (width.div(100.0).times(it)).toInt()
                binding.bar.layoutParams = layoutParams
            }
        }

    var periodeTextColor: Int = R.color.white
        set(value) {
            field = value
            // setTextColor takes a color value, so callers pass a color they have already
            // resolved, as UsageComparisonBars does with getColor.
            binding.periodLabel.setTextColor(value)
        }
    private val denotationFormatter by inject<DenotationFormatter>()
    /**
     * Passing this as the parent attaches the inflated views to this layout.
     */
    private val binding = ViewSingleUsageBarBinding.inflate(context.layoutInflater, this)

    /**
     * Only the right corners are rounded by 7 dp, so the bar's left edge stays square. Leaving out
     * endColor gives a flat fill in a single color.
     */
    fun updateBackground(@ColorRes startColor: Int, @ColorRes endColor: Int = startColor) {
        binding.bar.background = DrawableBuilders.gradient(
            getColor(startColor),
            getColor(endColor),
        ) {
            topRight = 7f.toDip(context)
            bottomRight = 7f.toDip(context)
        }
    }

    fun updateDateTime(pattern: String, dateTime: LocalDateTime) {
        binding.periodLabel.text =
            LocaleAwarePatternDateFormat.withFormat(context, pattern).format(dateTime)
    }

    fun updateValue(usage: Usage, energyType: UsageEnergyType) {
        // The energy type supplies the function that reads the total from usage. When that total
        // is null, both labels keep their earlier text.
        val usageAmount = energyType.totalUsage.invoke(usage)
        if (usageAmount != null) {
            // formatParts returns the number and the unit separately: the number goes to the usage
            // label and the unit starts the denotation text.
            val formattedUsage = denotationFormatter.formatParts(usageAmount, energyType)
            binding.usage.text = formattedUsage.first
            val denotation = StringBuilder(formattedUsage.second)
            // When weather data is present, the unit is followed by a space and the formatted
            // temperature in parentheses.
            usage.weather?.let { weather ->
                denotation.append(" ").append("(${TemperatureFormatter().format(weather.temp)})")
            }
            binding.denotation.text = denotation.toString()
        }
    }
}
