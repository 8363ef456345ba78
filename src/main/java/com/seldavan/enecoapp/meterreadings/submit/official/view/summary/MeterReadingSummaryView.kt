/*
 * Renders the summary of one reading page. Setting page rebuilds one row per counter type inside
 * typeHolder, passes the page to the deviation sub-view, and shows that sub-view only when the
 * meter reports a deviation reason for the page's meter data. The edit-readings button hands the
 * current page to editReadingsListener. editReasonListener is passed on to the deviation sub-view
 * each time it is assigned.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMeterRecordingSummaryTypeRowBinding
import com.seldavan.enecoapp.databinding.ViewMeterRecordingSummaryViewBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.Page.ReadingPage
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan

class MeterReadingSummaryView constructor(
    context: Context,
    attrs: AttributeSet? = null,

) : RelativeLayout(context, attrs) {

    private val binding = ViewMeterRecordingSummaryViewBinding.inflate(context.layoutInflater, this)
    var page: ReadingPage? = null
        set(value) {
            field = value
            // Assigning null skips every update, so the previous rows, the deviation page and its
            // visibility stay as they were.
            if (value != null) {
                updateCounterTypes(value.types)
                binding.summaryDeviation.page = value

                val meter = value.meter
                binding.summaryDeviation.setVisibility(if (meter.hasDeviationReason(value.meterData
                    )) VISIBLE else GONE)
            }
        }

    var editReasonListener: (ReadingPage) -> Unit = {}
        set(value) {
            // The listener reaches the deviation sub-view only through this assignment, so the
            // sub-view keeps whatever value was set last.
            field = value
            binding.summaryDeviation.editReasonListener = value
        }
    var editReadingsListener: (ReadingPage) -> Unit = {}

    fun getSeparator(): View = binding.separator

    init {
        binding.editReadings.setOnClickListener {
            // Clicks do nothing until a page is set, because let runs only on a non-null page.
            page?.let(editReadingsListener)
        }
    }

    private fun updateCounterTypes(types: List<CounterType>) {
        // Clearing first stops rows from piling up when page is assigned again.
        binding.typeHolder.removeAllViews()
        types.forEachIndexed { index, type ->
            val binding = ViewMeterRecordingSummaryTypeRowBinding.inflate(context.layoutInflater, this, false)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every row except the last gets a 24 dp bottom gap, converted to pixels. With three
            // types, rows 0 and 1 get the gap and row 2 gets 0.
            params.bottomMargin = if (index < types.size - 1) convertToPixels(24f) else 0
            binding.root.layoutParams = params

            binding.title.setText(buildSpannedString {
                append(type.label)
            })
            val font = getFont(R.font.primary_app_font_medium)
            val boldSpan = CustomTypeFaceSpan(font)
            val regularSpan = CustomTypeFaceSpan(getFont(R.font.primary_app_font))
            // The value reads as the formatted measurement in the medium font, a space, and then
            // the counter's denotation text in the regular font.
            binding.recordedValue.setText(buildSpannedString {
                inSpans(boldSpan) {
                    append(type.recordedMeasurementFormatted)
                }
                append(" ")
                inSpans(regularSpan) {
                    append(type.counter.createDenotationTypeEnum().string())
                }
            })
            this.binding.typeHolder.addView(binding.root)
        }
    }
}
