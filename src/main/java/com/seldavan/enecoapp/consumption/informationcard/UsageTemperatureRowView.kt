/*
 * Shows one temperature, formatted by TemperatureFormatter, in a text color the caller picks;
 * update sets the color and the text together, so both can change on each call.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewUsageGraphTemperatureRowBinding
import com.seldavan.enecoapp.util.TemperatureFormatter

class UsageTemperatureRowView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding: ViewUsageGraphTemperatureRowBinding =
        ViewUsageGraphTemperatureRowBinding.inflate(context.layoutInflater, this, true)

    fun update(temperature: Float, textColor: Int) {
        binding.temperature.setTextColor(textColor)
        // A new formatter is built on every call, so nothing is kept between updates.
        binding.temperature.text = TemperatureFormatter().format(temperature)
    }
}
