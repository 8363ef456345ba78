/*
 * Renders a titled list of cost lines. setData passes the title, optional popup text and event to
 * the header. It then rebuilds the item container with one icon row per cost item.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsCostsBlockBinding
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModel

class ServiceProductMaintenanceDetailsCostsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewServiceProductMaintentanceDetailsCostsBlockBinding.inflate(context.layoutInflater, this, true)

    fun setData(
        titleText: String,
        titlePopupText: String?,
        titlePopupOpenedEvent: String?,
        costItems: List<SharedServiceProductMaintenanceDetailViewModel.Output.CostItem>
    ) {
        binding.title.setData(titleText, titlePopupText, titlePopupOpenedEvent)

        binding.items.apply {
            // Clearing first makes a repeated setData call replace the rows rather than add to
            // them. An empty costItems leaves the container empty.
            removeAllViews()
            for (item in costItems) {
                // Each row is built with this block's context. A null popup gives the row null
                // popup text and a null event.
                addView(
                    ServiceProductMaintenanceDetailsIconRow(context).apply {
                        setData(
                            item.name,
                            item.popup?.text,
                            item.popup?.event,
                            item.accessory
                        )
                    }
                )
            }
        }
    }
}
