/*
 * Shows a title with an optional info icon. When popup text is given, the icon is shown. Tapping
 * it sends the opened event, if there is one, and then opens a balloon tooltip below the icon that
 * holds the popup text.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsInfoTextBinding
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

class ServiceProductMaintenanceDetailsInfoText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewServiceProductMaintentanceDetailsInfoTextBinding.inflate(context.layoutInflater, this, true)

    fun setData(title: String, popupText: String?, popupOpenedEvent: String?) {
        binding.title.text = title

        // With null popup text the icon is GONE, so it takes no layout space and gets no taps. A
        // listener from an earlier call stays attached but cannot fire.
        if (popupText != null) {
            binding.icon.visibility = View.VISIBLE
            // The listener captures this call's text and event, so the next setData with popup
            // text replaces both.
            binding.icon.setOnClickListener {
                if (popupOpenedEvent != null) {
                    sendEvent(EventContainer(popupOpenedEvent))
                }
                showTooltip(it, popupText)
            }
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    private fun showTooltip(parent: View, text: String) {
        val balloon = Balloon.Builder(context).apply {
            setLayout(R.layout.view_boilercomfort_maintenance_tooltip)
            setBackgroundDrawableResource(R.drawable.background_boilercomfort_maintenance_tooltip)
            // This cast needs the view's context to be a LifecycleOwner, such as an activity.
            // Otherwise the tap throws ClassCastException before any tooltip shows.
            setLifecycleOwner(context as LifecycleOwner)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowColor(ContextCompat.getColor(context, R.color.seldavan_zwart))
            setMarginLeft(16)
            setMarginRight(16)
            // A width ratio of 1.0 sizes the balloon to the full screen width, less the left and
            // right margins.
            setWidthRatio(1.0f)
        }.build()
        balloon.showAlignBottom(parent)
        // The text is set on the balloon's inflated content view after showing. trim removes
        // leading and trailing whitespace such as newlines.
        balloon.getContentView().findViewById<TextView>(R.id.title).text = text.trim()
    }
}
