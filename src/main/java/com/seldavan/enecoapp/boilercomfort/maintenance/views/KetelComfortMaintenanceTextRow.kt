/*
 * Shows one key–value row: setData passes the title and its optional popup text and event to the
 * key view, and puts valueText in the value view.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceTextRowBinding

class KetelComfortMaintenanceTextRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBoilercomfortMaintentanceTextRowBinding.inflate(context.layoutInflater,this, true)

    fun setData(title: String, titlePopupText: String?, titlePopupEvent: String?, valueText: String) {
        with(binding) {
            key.setData(title, titlePopupText, titlePopupEvent)

            // valueText is shown exactly as given, with no formatting or trimming.
            value.text = valueText
        }
    }
}
