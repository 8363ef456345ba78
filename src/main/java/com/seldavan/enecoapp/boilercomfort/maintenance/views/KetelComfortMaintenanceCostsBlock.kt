/*
 * Fills a block with a heading and a list of cost rows. setData passes the heading texts to the
 * title view, then rebuilds the items container with one KetelComfortMaintenanceIconRow per cost
 * item, in list order.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceCostsBlockBinding
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceDetailCommonViewModel

class KetelComfortMaintenanceCostsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBoilercomfortMaintentanceCostsBlockBinding.inflate(context.layoutInflater, this, true)

    fun setData(titleText: String, titlePopupText: String?, titlePopupOpenedEvent: String?, costItems: List<MaintenanceDetailCommonViewModel.Output.CostItem>) {
        with(binding) {
            title.setData(titleText, titlePopupText, titlePopupOpenedEvent)

            // Removing earlier rows lets repeated setData calls replace the list instead of
            // appending to it, and an empty costItems list leaves only the title.
            items.removeAllViews()

            costItems.forEach { costItem ->
                val itemView = KetelComfortMaintenanceIconRow(items.context).apply {
                    // A cost item without a popup passes null for both the popup text and the
                    // event.
                    setData(costItem.name, costItem.popup?.text, costItem.popup?.event, costItem.accessory)
                }

                items.addView(itemView)
            }
        }
    }
}
