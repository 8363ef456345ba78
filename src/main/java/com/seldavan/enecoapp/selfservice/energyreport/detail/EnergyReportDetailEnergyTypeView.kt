/*
 * Builds one energy type's section of the report detail. It inflates and binds the layout, then
 * tints the highest-day and lowest-day icons with the type's theme color. It adds the bottom card
 * that matches viewModel.type and hands the daily month usage to the graph. The card choice is
 * made once, in init.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.content.res.ColorStateList
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewEnergyreportdetailEnergytypeBinding
import androidx.core.content.ContextCompat

class EnergyReportDetailEnergyTypeView(
    context: Context,
    viewModel: EnergyReportDetailEnergyTypeViewModel,
    breakdownViewModel: BreakdownViewModel,
) : FrameLayout(context) {

    private val binding = ViewEnergyreportdetailEnergytypeBinding.inflate(context.layoutInflater, this, true)

    /**
     * Exposes the left bar container to the code that hosts this view.
     */
    val leftBarLayout: RelativeLayout get() = binding.leftBarLayout

    init {
        binding.viewModel = viewModel
        binding.lifecycleOwner = context as LifecycleOwner

        // Resolves the type's color resource for the current theme into one tint that both day
        // icons share.
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, viewModel.type.textColor(context)))

        binding.highestDay.compoundDrawableTintList = colorStateList
        binding.lowestDay.compoundDrawableTintList = colorStateList

        when (viewModel.type) {
            EnergyReportDetailEnergyTypeEnum.GAS -> {
                binding.bottomView.addView(EnergyReportDetailEnergyTypeBottomGasView(context, viewModel))
                // Only gas triggers this view model evaluation, and it runs after its card is
                // added.
                viewModel.evaluateBottomCardGas()
            }
            EnergyReportDetailEnergyTypeEnum.ELECTRICITY -> {
                binding.bottomView.addView(EnergyReportDetailEnergyTypeBottomElectricityView(context, viewModel, breakdownViewModel))
            }
            else -> {}
        }

        binding.oneMonthGraph.setData(viewModel.usageDaysOfMonth, viewModel.type)
    }
}
