/*
 * Shows one counter of a reading as a fixed-height row with an icon, a name, a formatted value and
 * its denotation. Everything is filled from the counterEntry setter. MeterReadingCardItemView
 * creates one row per distinct counter.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.view

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.domain.image
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.databinding.ViewMeterReadingRowBinding
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CounterEntry

class MeterReadingRowView(context: Context) : ConstraintLayout(context) {

    private val binding: ViewMeterReadingRowBinding =
        ViewMeterReadingRowBinding.inflate(context.layoutInflater, this)

    init {
        // Height comes from a dimension resource; padding converts 6 and 10 to pixels for the
        // start and end sides.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.meter_reading_row_height))
        setPadding(convertToPixels(6f), 0, convertToPixels(10f), 0)
    }

    var counterEntry: CounterEntry? = null
        set(value) {
            field = value
            value?.let { counterEntry ->
                val counterType = counterEntry.counterTypeEnum
                binding.icon.setImageDrawable(counterEntry.counterTypeEnum.image.drawable(context))
                // Without a name, the counter type's string resource is used as the label.
                binding.type.text = counterEntry.name ?: getString(counterType.stringResource(null))
                // A missing decimal value shows as empty text rather than a number.
                binding.usage.text = counterEntry.decimalValue?.format() ?: ""
                binding.denotation.text = counterEntry.createDenotationTypeEnum().string()
            }
        }
}
