/*
 * Shows a title with an optional info icon that opens a Balloon tooltip. setData sets the title;
 * when popup text is given, it shows the icon and makes a click send the optional event and then
 * call showTooltip. Otherwise it hides the icon.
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
import com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceInfoTextBinding
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

class KetelComfortMaintenanceInfoText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBoilercomfortMaintentanceInfoTextBinding.inflate(context.layoutInflater, this, true)

    fun setData(title: String, popupText: String?, popupOpenedEvent: String?) {
        binding.title.text = title

        // Any non-null popup text shows the icon, even an empty one. Each call replaces the click
        // listener, so only the latest text and event are used.
        val iconView = popupText?.let { text ->
            binding.icon.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    popupOpenedEvent?.let { eventName ->
                        sendEvent(EventContainer(eventName))
                    }
                    showTooltip(this, text)
                }
            }
        }

        // apply returns the icon, so iconView is null only when popupText is null. Setting it to
        // GONE keeps a reused view from showing an icon left over from an earlier call.
        iconView ?: binding.icon.run { visibility = View.GONE }
    }

    private fun showTooltip(parent: View, text: String) {
        // The context must be a LifecycleOwner, such as an activity, or this cast throws when the
        // icon is clicked.
        val tooltip = Balloon.Builder(context)
            .setLifecycleOwner(context as LifecycleOwner)
            .setLayout(R.layout.view_boilercomfort_maintenance_tooltip)
            .setBackgroundDrawableResource(R.drawable.background_boilercomfort_maintenance_tooltip)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(ContextCompat.getColor(context, R.color.seldavan_zwart))
            .setMarginLeft(16)
            .setMarginRight(16)
            .setWidthRatio(1.0f)
            .build()

        tooltip.showAlignBottom(parent)

        // Trimming keeps leading and trailing whitespace or line breaks in the popup text out of
        // the tooltip.
        tooltip.getContentView().findViewById<TextView>(R.id.title).text = text.trim()

    }
}
