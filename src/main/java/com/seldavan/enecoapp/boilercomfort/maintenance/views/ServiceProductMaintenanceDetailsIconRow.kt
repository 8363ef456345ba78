/*
 * Shows one labelled row with a trailing icon. The key view gets the label with its optional popup
 * text and event. The accessory type picks the icon drawable.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsIconRowBinding
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModel

class ServiceProductMaintenanceDetailsIconRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewServiceProductMaintentanceDetailsIconRowBinding.inflate(context.layoutInflater, this, true)

    fun setData(
        title: String,
        titlePopupText: String?,
        titlePopupEvent: String?,
        iconType: SharedServiceProductMaintenanceDetailViewModel.Output.AccessoryType
    ) {
        binding.apply {
            // The key view receives the popup text and event unchanged, nulls included.
            key.setData(title, titlePopupText, titlePopupEvent)
            // The when covers both accessory types with no else branch, so adding a new enum value
            // stops compilation here until it gets a drawable. DASH shows the dash icon and
            // CHECKMARK the check icon.
            icon.setImageResource(
                when (iconType) {
                    SharedServiceProductMaintenanceDetailViewModel.Output.AccessoryType.DASH -> R.drawable.ic_dash
                    SharedServiceProductMaintenanceDetailViewModel.Output.AccessoryType.CHECKMARK -> R.drawable.ic_check_fat
                }
            )
        }
    }
}
