/*
 * Shows a single section heading whose text comes from the infoSectionView_label XML attribute or
 * is set from code.
 */
package com.seldavan.enecoapp.common.views.messages

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.databinding.ViewInfoSectionViewBinding

class InfoSectionView(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    private val binding = ViewInfoSectionViewBinding.inflate(context.getLayoutInflater(), this, true)

    var label: String?
        get() = binding.label.text.toString()
        set(label) {
            // Null is shown as empty text, so the getter never returns null even though the type
            // is nullable.
            binding.label.text = label ?: ""
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.InfoSectionView).apply {
            // If the attribute is absent, the heading is empty; recycle releases the TypedArray
            // after this single read.
            label = getString(R.styleable.InfoSectionView_infoSectionView_label) ?: ""
            recycle()
        }
    }
}
