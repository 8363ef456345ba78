/*
 * A selectable compare option row. It inflates its own layout, takes its label from an optional
 * XML attribute, shows a check mark only while checked is true, and uses a ripple background for
 * touch feedback.
 */
package com.seldavan.enecoapp.consumption.chart.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewCompareSelectorBinding

class CompareSelectorView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = ViewCompareSelectorBinding.inflate(context.layoutInflater, this)

    var checked: Boolean = false
        set(value) {
            // Setting checked only toggles the check icon's visibility. Nothing else is notified.
            field = value
            binding.check.isVisible = field
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CompareSelectorView).apply {
            if (hasValue(R.styleable.CompareSelectorView_CompareSelectorView_label)) {
                binding.label.text = getString(R.styleable.CompareSelectorView_CompareSelectorView_label)
            }

            // The styled attributes array must be recycled once it has been read.
            recycle()
        }

        background = getDrawable(R.drawable.default_ripple)
    }
}
