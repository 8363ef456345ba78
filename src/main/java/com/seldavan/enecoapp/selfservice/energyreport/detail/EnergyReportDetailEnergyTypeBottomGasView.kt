/*
 * Bottom card for gas: inflates its layout, binds the shared type view model and uses the context
 * as lifecycle owner, so a context that is not a LifecycleOwner makes the cast fail.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewEnergyreportdetailEnergytypeBottomGasBinding

class EnergyReportDetailEnergyTypeBottomGasView(
    context: Context,
    viewModel: EnergyReportDetailEnergyTypeViewModel,
) : FrameLayout(context) {

    private val binding = ViewEnergyreportdetailEnergytypeBottomGasBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.viewModel = viewModel
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
