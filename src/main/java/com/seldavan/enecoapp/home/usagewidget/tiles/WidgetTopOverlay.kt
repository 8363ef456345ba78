/*
 * An overlay bar drawn over a widget tile that shows a drag handle and a remove button according
 * to its set of types. The types setter toggles each control's visibility, the remove click passes
 * the currently assigned widget item to onRemoveClicked, and dragHandle exposes the drag view only
 * while it is visible.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewWidgetTopOverlayBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem

class WidgetTopOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    var dynamicWidgetItem: DynamicWidgetItem? = null
    var types: Set<OverlayType> = emptySet()
        set(value) {
            field = value
            binding.dragWidget.visibility = if (field.contains(OverlayType.MOVE)) VISIBLE else GONE
            binding.removeWidget.visibility = if (field.contains(OverlayType.REMOVE)) VISIBLE else GONE
        }
    var onRemoveClicked: ((DynamicWidgetItem) -> Unit)? = null

    private val binding = ViewWidgetTopOverlayBinding.inflate(context.layoutInflater, this)

    init {
        setBackgroundColor(getColor(R.color.widget_top_overlay))
        binding.removeWidget.setClickListenerAvoidingDoubleClicks {
            // Nothing happens when either the item or the callback is null.
            dynamicWidgetItem?.let {
                onRemoveClicked?.invoke(it)
            }
        }
    }

    val dragHandle: View?
        get() = if (binding.dragWidget.visibility == View.VISIBLE) {
            binding.dragWidget
        } else {
            null
        }
}
