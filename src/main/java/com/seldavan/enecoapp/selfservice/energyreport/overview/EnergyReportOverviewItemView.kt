/*
 * Renders one card in the energy report overview list: it shows the report's month name and year,
 * the total cost including VAT and a usage bar, and opens the detail screen on tap. The list calls
 * update on every bind. Each call rewrites both texts and replaces the click listener, so a reused
 * view does not keep a previous item's text or tap target.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isGone
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.formatting.AmountFormatter
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewEnergyReportOverviewItemBinding
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailActivity
import java.util.Locale

class EnergyReportOverviewItemView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs),
    BetterRecyclerView.ItemView<EnergyReportItem> {
    private val binding = ViewEnergyReportOverviewItemBinding.inflate(context.layoutInflater, this)
    private val amountFormatter = AmountFormatter()

    init {
        background = getDrawable(R.drawable.card_elevated_medium_white)
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun update(item: EnergyReportItem, position: Int?) {
        // Report months are 1-based, so month 3 reads index 2 of the months array, and a month
        // outside 1 to the array size throws. Only the first character is upper-cased, using the
        // device locale.
        val monthName = resources.getStringArray(R.array.months)[item.energyReport.month - 1].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        binding.energyReportDate.text = monthName + " " + item.energyReport.year
        val currencyAmount = item.energyReport.usage?.totalCostInclVat
        when (currencyAmount) {
            null -> binding.amount.text = ""
            else -> binding.amount.text = amountFormatter.format(currencyAmount)
        }
        // The bar is hidden when usage is absent. Its values are then left as they were, because
        // the let below only runs for non-null usage.
        binding.energyReportUsageBar.isGone = item.energyReport.usage == null
        item.energyReport.usage?.let {
            binding.energyReportUsageBar.usage = it
            binding.energyReportUsageBar.monthSummary = item.monthSummary
        }
        // Opens the report detail screen when hosted in an activity
        setOnClickListener {
            (context as? Activity)?.run {
                val intent = Intent(this, EnergyReportDetailActivity::class.java)
                intent.putExtra("energyReport", item.energyReport.copy())
                startActivity(intent)
            }
        }
    }
}
