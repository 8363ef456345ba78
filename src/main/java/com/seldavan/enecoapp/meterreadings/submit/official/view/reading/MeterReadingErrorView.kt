/*
 * Inflates the error layout and exposes its text view so callers can set the message without
 * reaching into the binding.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMeterReadingErrorViewBinding

class MeterReadingErrorView constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewMeterReadingErrorViewBinding.inflate(context.layoutInflater, this)
    /**
     * Read from the binding on each access, which lives as long as the view.
     */
    val errorText: TextView
        get() = binding.errorText

}
