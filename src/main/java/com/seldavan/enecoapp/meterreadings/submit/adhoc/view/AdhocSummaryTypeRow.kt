package com.seldavan.enecoapp.meterreadings.submit.adhoc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.databinding.ViewAdhocSummaryTypeRowBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.shared.common.domain.string

/**
 * Represents a single row in the summary of recorded meter readings.
 */
class AdhocSummaryTypeRow(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    companion object {
        fun create(context: Context): AdhocSummaryTypeRow = AdhocSummaryTypeRow(context, null).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private val binding = ViewAdhocSummaryTypeRowBinding.inflate(context.layoutInflater, this)

    /**
     * Update the view with the given [type] representing the recorded values and energy type.
     * The [showSeparator] determines if the divider below the row should be shown.
     */
    fun updateView(type: CounterType, showSeparator: Boolean) = with(binding) {
        // For example, a formatted measurement "1234,5" with its unit denotation is shown as the
        // value, unit and number joined by one space.
        value.text = type.recordedMeasurementFormatted + " " + type.counter.createDenotationTypeEnum().string()
        title.text = type.label
        icon.setImageDrawable(type.icon.drawable(context))
        // GONE instead of INVISIBLE, so a row without a divider takes no space for it; the caller
        // leaves it off the last row.
        separator.visibility = if (showSeparator) View.VISIBLE else View.GONE
    }

}
