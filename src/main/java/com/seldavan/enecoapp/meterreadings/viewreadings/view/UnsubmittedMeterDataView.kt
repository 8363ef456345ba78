/*
 * Presents an unsubmitted meter reading: its reading id as reference, the local date of its submit
 * time, and one text line per counter across all meters. Setting unsubmittedMeterData triggers
 * updateView. Taps on the submit and delete buttons are forwarded to the nullable submitClicked
 * and deleteClicked callbacks.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.databinding.ViewUnsubmittedMeterdataBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.util.PredefinedFormat
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan
import kotlinx.datetime.Instant

class UnsubmittedMeterDataView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ViewUnsubmittedMeterdataBinding =
        ViewUnsubmittedMeterdataBinding.inflate(context.layoutInflater, this)

    /**
     * Exposes the submit button itself to callers, in addition to the click callback.
     */
    val submit: LoaderButtonView = binding.submit

    /**
     * While a callback is null, a tap on its button does nothing.
     */
    var submitClicked: (() -> Unit)? = null
    var deleteClicked: (() -> Unit)? = null

    var unsubmittedMeterData: UnsubmittedMeterData? = null
        set(value) {
            // Null clears the field but leaves the previous texts in place.
            field = value
            value?.let(::updateView)
        }

    init {
        if (isInEditMode) {
            inflate(R.layout.view_unsubmitted_meterdata, false)
        }

        binding.submit.setOnClickListener { submitClicked?.invoke() }
        binding.delete.setOnClickListener { deleteClicked?.invoke() }
    }

    private fun updateView(unsubmittedMeterData: UnsubmittedMeterData) {
        binding.reference.text = unsubmittedMeterData.meterData.readingId
            .toString()

        // submitTime is read as epoch milliseconds and turned into a local date before formatting.
        val localDate = Instant.fromEpochMilliseconds(unsubmittedMeterData.submitTime)
            .localDate
        // A new day-month-year formatter is built on every update.
        binding.date.text = LocaleAwarePatternDateFormat.withPredifinedFormat(context, PredefinedFormat.DAY_MONTH_YEAR)
            .format(localDate)

        // One font is shared by a new span for every value in the text below.
        val lightFont = getFont(R.font.primary_app_font_light)
        // A meter with two counters yields two lines of the form label, space, value, space,
        // denotation, each ending in a newline, the last one included; only the value and
        // denotation take the light font.
        binding.readings.text = buildSpannedString {
            unsubmittedMeterData.meterData.meters.forEach { meter ->
                meter.counters.forEach { counter ->
                    append(CounterType.create(context, meter, counter).label)
                    append(" ")
                    inSpans(CustomTypeFaceSpan(lightFont)) {
                        append(counter.decimalValue.format())
                        append(" ")
                        append(counter.createDenotationTypeEnum().string())
                    }
                    append("\n")
                }
            }
        }
    }
}
