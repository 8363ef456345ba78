/*
 * Shows a key-value row. The key view gets the title with its optional popup text and event, and
 * the value text is shown as given.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsTextRowBinding

class ServiceProductMaintenanceDetailsTextRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewServiceProductMaintentanceDetailsTextRowBinding.inflate(context.layoutInflater, this, true)

    /**
     * Each call overwrites both the key and the value, so the row can be reused for new data.
     */
    fun setData(title: String, titlePopupText: String?, titlePopupEvent: String?, valueText: String) {
        binding.apply {
            key.setData(title, titlePopupText, titlePopupEvent)
            value.text = valueText
        }
    }
}
