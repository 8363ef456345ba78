/*
 * Shows a meter's chosen deviation reason as a bold title with its explanation beneath, and
 * reports edit taps for the current reading page. Setting page rebuilds the text, while the edit
 * button reads page at click time.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewSummaryDeviationReasonBinding
import com.seldavan.enecoapp.meterreadings.common.Page

class SummaryDeviationReasonView constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewSummaryDeviationReasonBinding.inflate(context.layoutInflater, this)

    var page: Page.ReadingPage? = null
            set(value) {
                field = value
                // A null page, or a page with no deviation reason, leaves the previous text shown.
                value?.let {
                    val deviationReason = it.meter.getDeviationReason(it.meterData)
                    deviationReason?.let { reason ->
                        val titlePlusExplanation = SpannableStringBuilder().apply {
                            val boldStyle = StyleSpan(Typeface.BOLD)
                            // The bold span runs from start to the title's end, e.g. a
                            // six-character title spans 0 to 6; the newline and explanation stay
                            // plain, and a missing explanation adds nothing.
                            val start = length
                            append(reason.title)
                            setSpan(boldStyle, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            append("\n")
                            append(it.meter.deviationReasonExplanation ?: "")
                        }
                        binding.reason.text = SpannedString(titlePlusExplanation)
                    }
                }
            }

    var editReasonListener: (readingPage: Page.ReadingPage) -> Unit = {}

    init {
        binding.edit.setOnClickListener {
            // Taps before a page is set are ignored.
            page?.let {
                editReasonListener(it)
            }
        }
    }
}
