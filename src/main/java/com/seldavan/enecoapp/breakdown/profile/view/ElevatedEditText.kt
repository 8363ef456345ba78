/*
 * Wraps an inflated layout in a vertical LinearLayout and keeps a text label in sync with it. The
 * label can be set in code or through the ElevatedEditText_label XML attribute, and each
 * assignment is pushed to binding.editTextLabel.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewElevatedEditTextBinding

class ElevatedEditText(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewElevatedEditTextBinding =
        ViewElevatedEditTextBinding.inflate(context.layoutInflater, this)

    /**
     * The backing field and the bound view are updated together, so reading label returns the last
     * value set.
     */
    var label: String = ""
        set(value) {
            field = value
            binding.editTextLabel.setText(value)
        }

    init {
        orientation = VERTICAL

        // The label is assigned only when the attribute is present, so an absent attribute keeps
        // the empty default. The typed array is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.ElevatedEditText).apply {
            if (hasValue(R.styleable.ElevatedEditText_ElevatedEditText_label)) {
                label = getString(R.styleable.ElevatedEditText_ElevatedEditText_label) ?: ""
            }
            recycle()
        }
    }
}
