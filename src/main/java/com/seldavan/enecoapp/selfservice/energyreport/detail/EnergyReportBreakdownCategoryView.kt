/*
 * Shows an energy breakdown as a pie chart card, with the amount and category of one entry beside
 * it. setViewModel registers two observers: one shows or hides the card, and the other redraws it
 * whenever a non-empty entries list arrives. A redraw selects the first slice, shows that entry's
 * details and then posts the chart sizing. Tapping a slice sends its entry back to displayDetails.
 * The companion handlers take the view as an explicit argument instead of using this.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.screenWidth
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.charts.pie.PieChartData
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.databinding.ViewEnergyReportBreakdownCategoryBinding
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownOverviewTile
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

class EnergyReportBreakdownCategoryView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Passing this as the parent inflates the layout's children straight into this card.
     */
    private val binding = ViewEnergyReportBreakdownCategoryBinding.inflate(context.layoutInflater, this)

    init {
        background = getDrawable(R.drawable.mer_card_breakdown)
        binding.pieChart.backgroundGradientColors = R.color.seldavan_blauw_a to R.color.seldavan_blauw_b
    }

    private fun calculateAndSetPieChartSize() {
        val viewContext = this.context
        binding.pieChart.run {
            outerPadding = 16f.toDip(viewContext)
            normalSegmentWidth = 42f.toDip(viewContext)
            selectedSegmentWidth = 50f.toDip(viewContext)
        }
        // Keeps the chart square: screen width minus the margin on both sides, e.g. 1080 px minus
        // 2 × 40 px gives 1000 px.
        val dim = context.screenWidth - resources.getDimensionPixelSize(R.dimen.breakdown_pie_margin) * 2
        // Requires the chart's layout params to be FrameLayout.LayoutParams, otherwise the cast
        // throws; assigning them back applies the new size.
        binding.pieChart.layoutParams = (binding.pieChart.layoutParams as FrameLayout.LayoutParams).also {
            it.height = dim
            it.width = dim
        }
    }

    private fun displayDetails(breakdownEntry: BreakdownEntry) {
        binding.amount.setAmount(CurrencyAmountFormatter.currencyFormatterSymbols.format(breakdownEntry.amount))
        // The helper returns the text and its line count, so maxLines matches the split text.
        val (category, lines) = BreakdownOverviewTile.splitAndSetCategoryText(context, breakdownEntry)
        binding.category.maxLines = lines
        binding.category.text = category
    }

    private fun render(breakdownEntries: BreakdownEntries) {
        val items = breakdownEntries.createPieChartItems(context)
        // Preselecting the first slice keeps the highlight in step with the details that
        // onBreakdownEntriesChanged shows for the first entry.
        if (items.isNotEmpty()) {
            items.first().selected = true
        }
        binding.pieChart.data = PieChartData(items)
        // The chart holds only the breakdown items set above.
        binding.pieChart.onItemClickListener = {
            @Suppress("UNCHECKED_CAST")
            onPieChartItemSelected(this, it as PieChartDataItem<BreakdownEntry>)
        }
    }

    fun setViewModel(viewModel: BreakdownViewModel, lifecycleOwner: LifecycleOwner) {
        // Both observers set visibility, so a non-empty entries update shows the card even after
        // breakdownsVisible turned it off.
        viewModel.breakdownsVisible.observe(lifecycleOwner) { onVisibilityChanged(this, it) }
        viewModel.breakdownsForWidget.observe(lifecycleOwner) { onBreakdownEntriesChanged(this, it) }
    }

    companion object {
        private fun onBreakdownEntriesChanged(view: EnergyReportBreakdownCategoryView, breakdownEntries: BreakdownEntries) {
            // An empty list changes nothing, so the previous chart and details stay on screen.
            if (breakdownEntries.breakdowns.isNotEmpty()) {
                view.visibility = View.VISIBLE
                view.render(breakdownEntries)
                view.displayDetails(breakdownEntries.breakdowns.first())
                // Posted so sizing runs after the current update, on the UI thread.
                view.post { view.calculateAndSetPieChartSize() }
            }
        }

        private fun onVisibilityChanged(view: EnergyReportBreakdownCategoryView, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        private fun onPieChartItemSelected(view: EnergyReportBreakdownCategoryView, item: PieChartDataItem<BreakdownEntry>) {
            view.displayDetails(item.data)
        }
    }
}
