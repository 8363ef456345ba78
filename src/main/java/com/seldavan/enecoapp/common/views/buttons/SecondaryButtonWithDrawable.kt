/*
 * A FrameLayout that inflates its button layout attached to itself and, at construction, copies
 * the optional label and icon XML attributes into the inflated text and image views. Attributes
 * left out keep whatever the layout itself defines.
 */
package com.seldavan.enecoapp.common.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewSecondaryButtonDrawableBinding

class SecondaryButtonWithDrawable(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewSecondaryButtonDrawableBinding.inflate(context.layoutInflater, this, true)

    init {
        // No default style attribute or resource is passed, so only values set on the tag itself
        // or through its style attribute are read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SecondaryButtonWithDrawable)
        if (a.hasValue(R.styleable.SecondaryButtonWithDrawable_SecondaryButtonWithDrawable_label)) {
            binding.label.text = a.getString(R.styleable.SecondaryButtonWithDrawable_SecondaryButtonWithDrawable_label)
        }
        if (a.hasValue(R.styleable.SecondaryButtonWithDrawable_SecondaryButtonWithDrawable_icon)) {
            binding.icon.setImageDrawable(a.getDrawable(R.styleable.SecondaryButtonWithDrawable_SecondaryButtonWithDrawable_icon))
        }
        a.recycle()
    }
}
