/*
 * A LinearLayout that inflates its contact-item layout into itself when built and shows one label
 * and value pair, set through update.
 */
package com.seldavan.enecoapp.common.views.products

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewSuniverseContactItemBinding

class SuniverseContactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * With attachToRoot true, the inflated views become children of this view, so the binding is
     * ready before any update call.
     */
    private val binding: ViewSuniverseContactItemBinding = ViewSuniverseContactItemBinding.inflate(context.layoutInflater, this, true)

    /**
     * Each call replaces both texts.
     */
    fun update(contactLabel: String, contactValue: String) {
        binding.label.text = contactLabel
        binding.value.text = contactValue
    }
}
