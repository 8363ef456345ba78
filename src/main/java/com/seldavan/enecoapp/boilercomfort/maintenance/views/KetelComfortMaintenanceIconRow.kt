/*
 * Shows one row made of a key view and an icon. setData hands the title and its optional popup
 * text and event to the key view, and picks the icon's drawable from the AccessoryType value.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceIconRowBinding
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceDetailCommonViewModel.Output.AccessoryType

class KetelComfortMaintenanceIconRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBoilercomfortMaintentanceIconRowBinding.inflate(context.layoutInflater, this, true)

    fun setData(title: String, titlePopupText: String?, titlePopupEvent: String?, iconType: AccessoryType) {
        with(binding) {
            key.setData(title, titlePopupText, titlePopupEvent)

            // The when is used as an expression with no else branch, so each AccessoryType value
            // must map to a drawable, and a new value needs its own branch here.
            icon.setImageResource(
                when (iconType) {
                    AccessoryType.CHECKMARK -> R.drawable.ic_check_fat
                    AccessoryType.DASH -> R.drawable.ic_dash
                }
            )
        }
    }
}
