/*
 * Shows the energy report's tips card. Its button opens BreakdownAdvicesActivity preset to heating
 * advice for gas, and the card takes no data of its own.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewEnergyreportdetailTipsBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType

class EnergyReportDetailTipsView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ViewEnergyreportdetailTipsBinding = ViewEnergyreportdetailTipsBinding.inflate(context.layoutInflater, this)

    init {
        // Clips the image to its outline so it follows the shape of its background.
        binding.image.clipToOutline = true
        binding.buttonTips.setOnClickListener {
            val intent = Intent(context, BreakdownAdvicesActivity::class.java)
            // The extra keys are plain strings, so they must match the keys the receiving activity
            // reads.
            intent.putExtra("BreakdownAdvicesActivity.breakdowncategory", BreakdownCategoryType.HEATING)
            intent.putExtra("BreakdownAdvicesActivity.energyType", UsageEnergyType.GAS)
            context.startActivity(intent)
        }
    }
}
