/*
 * Inflates the redelivery section of the energy report detail into this frame and hides it until
 * setData binds a view model, so the section takes no space before data arrives.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewEnergyreportdetailRedeliveryBinding

class EnergyReportDetailRedeliveryView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ViewEnergyreportdetailRedeliveryBinding = ViewEnergyreportdetailRedeliveryBinding.inflate(context.layoutInflater, this, true)
        .apply {
            root.visibility = GONE
        }

    fun setData(viewModel: EnergyReportDetailRedeliveryViewModel) {
        binding.viewModel = viewModel
        // The context must be a LifecycleOwner, so that the bound LiveData fields can refresh the
        // layout.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.root.visibility = VISIBLE
    }
}
