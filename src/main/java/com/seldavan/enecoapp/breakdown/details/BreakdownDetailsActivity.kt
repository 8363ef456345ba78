/*
 * Shows a bottom sheet that breaks down a month's energy costs. The breakdown entries arrive as a
 * serializable intent extra. Each month summary the view model emits triggers a redraw from those
 * entries: the gas and electricity header totals are filled, the first pie item is selected, the
 * previous month's breakdown is requested, the usage rows are filled, and the pie chart is drawn
 * after layout. Tapping a segment re-renders the usage rows and updates the view model's
 * selection, while one swapped LiveData observer shows the last-month comparison. The close button
 * and the container both slide the sheet out.
 */
package com.seldavan.enecoapp.breakdown.details

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.details.viewmodel.BreakdownDetailsViewModel
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.screenWidth
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.common.views.charts.pie.PieChartData
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ActivityBreakdownDetailsBinding
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownOverviewTile
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakdownDetailsActivity : BaseBottomSheetActivity() {

    val viewModel: BreakdownDetailsViewModel by viewModel()

    private lateinit var binding: ActivityBreakdownDetailsBinding

    private val currencyFormatter = CurrencyAmountFormatter(true)

    /**
     * Holds the observer registered by the latest renderUsageInfo call, so that the next call can
     * remove it; null until the first render.
     */
    private var currentPercentageObserver: Observer<DecimalAmount?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityBreakdownDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Every emitted summary re-runs the whole render, so the header, usage rows and pie chart
        // are rebuilt on each emission.
        viewModel.monthSummary.observe(this) { monthSummary ->
            onMonthSummaryChanged(monthSummary)
        }

        // The fetch starts after the observer above is registered.
        viewModel.fetchUsageInformation()

        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        val closeIcon = if (isDarkTheme()) {
            R.drawable.icon_modal_close_white
        } else {
            R.drawable.icon_modal_close
        }
        binding.close.let {
            it.setImageDrawable(ContextCompat.getDrawable(this, closeIcon))
            it.setOnClickListener { onCloseClicked(it) }
        }

        // Taps on the container dismiss the sheet the same way as the close button.
        binding.container.setOnClickListener { onContainerClicked(it) }

        countScreenName(Analytics.Screen.BREAKDOWN_OVERVIEW.screenName)
    }

    private fun onMonthSummaryChanged(monthSummary: MonthSummary) {
        // Entries are re-read from the intent on each summary; if the extra is missing or of
        // another type, the safe cast yields null and nothing is rendered.
        val breakdownEntries = intent.getSerializableExtra(INTENT_BREAKDOWN_ENTRIES) as? BreakdownEntries
        breakdownEntries?.let { updateView(it, monthSummary) }
    }

    /**
     * Expects createPieChartItems to return at least one item, since first() throws on an empty
     * list. The returned Boolean is the result of View.post, and the caller ignores it.
     */
    private fun updateView(breakdownEntries: BreakdownEntries, monthSummary: MonthSummary): Boolean {
        val pieChartItems = breakdownEntries.createPieChartItems(this@BreakdownDetailsActivity)
        renderHeader(breakdownEntries)
        val selectedItem = pieChartItems.first()
        // The previous-month comparison is requested only when the summary has a current month
        // date, and selectedBreakdown is set before that fetch starts.
        monthSummary.currentMonth?.dateForMonthSummary?.let {
            viewModel.selectedBreakdown = selectedItem.data
            viewModel.fetchPreviousMonthBreakdown(it)
        }
        renderUsageInfo(selectedItem, monthSummary)
        // Drawing is queued on the chart view's message queue, so it runs after the current pass
        // rather than inside onCreate's stack.
        return binding.pieChart.post {
            renderPieChart(pieChartItems, monthSummary)
        }
    }

    private fun renderHeader(breakdownEntries: BreakdownEntries) {
        // Amounts are summed per energy type, and a null total hides that header row instead of
        // showing an empty amount.
        val gas = breakdownEntries.breakdowns
            .filter { it.energyType == EnergyType.GAS }
            .map { it.amount }
            .sum()
        val power = breakdownEntries.breakdowns
            .filter { it.energyType == EnergyType.ELECTRICITY }
            .map { it.amount }
            .sum()

        if (gas != null) {
            binding.gasUsage.setAmount(currencyFormatter.format(gas))
        } else {
            binding.gasUsage.visibility = View.GONE
        }

        if (power != null) {
            binding.electricityUsage.setAmount(currencyFormatter.format(power))
        } else {
            binding.electricityUsage.visibility = View.GONE
        }
    }

    private fun renderPieChart(pieChartItems: List<PieChartDataItem<BreakdownEntry>>, monthSummary: MonthSummary) {
        val pieChart = binding.pieChart
        // Sizes are given in dp and converted to pixels for the current display.
        pieChart.outerPadding = 16.0f.toDip(this)
        pieChart.normalSegmentWidth = 42.0f.toDip(this)
        pieChart.selectedSegmentWidth = 50.0f.toDip(this)

        // Square chart: screen width minus the horizontal margins on both sides
        val chartDimension = pieChart.context.screenWidth - (
            pieChart.resources.getDimensionPixelSize(R.dimen.breakdown_pie_margin) * 2
            )
        // For example, a 1080 px screen with a 32 px margin gives a 1016 by 1016 chart. The casts
        // require both views to sit in a RelativeLayout, or they throw ClassCastException.
        pieChart.layoutParams = (pieChart.layoutParams as RelativeLayout.LayoutParams).apply {
            height = chartDimension
            width = chartDimension
        }

        binding.pieChartHolder.layoutParams = (binding.pieChartHolder.layoutParams as RelativeLayout.LayoutParams).apply {
            width = chartDimension
            height = chartDimension
        }

        // Marks the same first item that updateView already rendered in the usage rows, so the
        // highlighted segment and the text agree.
        pieChartItems.first().selected = true
        pieChart.data = PieChartData(pieChartItems)
        // The listener captures this render's monthSummary, so a later emission replaces it when
        // the chart is rebuilt.
        pieChart.onItemClickListener = { pieChartDataItem ->
            // The chart holds only the breakdown items set above.
            @Suppress("UNCHECKED_CAST")
            onPieChartItemSelected(monthSummary, pieChartDataItem as PieChartDataItem<BreakdownEntry>)
        }
    }

    /**
     * Selecting a segment does not trigger a new previous-month fetch; only the rows and the view
     * model's selectedBreakdown change.
     */
    private fun onPieChartItemSelected(monthSummary: MonthSummary, item: PieChartDataItem<BreakdownEntry>) {
        renderUsageInfo(item, monthSummary)
        viewModel.selectedBreakdown = item.data
    }

    private fun renderUsageInfo(selected: PieChartDataItem<BreakdownEntry>, monthSummary: MonthSummary) {
        val breakdown = selected.data
        binding.category.text = getString(breakdown.breakdownCategoryType.stringResource())
        // The helper returns a pair: the category text for the chart and the maximum line count
        // for the total below it.
        val splitCategory = BreakdownOverviewTile.splitAndSetCategoryText(this, selected.data)
        val category = splitCategory.first
        val categoryTotalMaxLines = splitCategory.second
        binding.chartCategory.text = category

        binding.chartCategoryTotal.maxLines = categoryTotalMaxLines
        binding.chartCategoryTotal.setAmount(currencyFormatter.format(selected.data.amount))

        // When the energy type is null or has no usage mapping, rowView keeps whatever it showed
        // before.
        val usageEnergyType = breakdown.energyType?.toUsageEnergyType()
        if (usageEnergyType != null) {
            binding.rowView.update(
                usageEnergyType,
                getString(usageEnergyType.tabText),
                selected.data.amount,
                selected.data.usage,
                true,
                textColor = ContextCompat.getColor(this, R.color.text_color_primary),
                selectedPeriod = selected.data.periodEnum?.toString()?.let { UsagePeriod.valueOf(it) },
                selectedUsage = selected.data.year?.let {
                    // selectedUsage is built only when the entry has a year; the day comes from
                    // dateFrom and may be null.
                    Usage(it, selected.data.month, day = selected.data.dateFrom?.dayOfMonth)
                }
            )
        }

        val compareOtherHouseholdsPercentage = selected.data.usageComparisonPercentage
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift between
        // selections.
        binding.compareOtherHouseholds.visibility = if (compareOtherHouseholdsPercentage == null) View.INVISIBLE else View.VISIBLE
        if (compareOtherHouseholdsPercentage != null) {
            binding.compareOtherHouseholds.update(breakdown.energyType, compareOtherHouseholdsPercentage, R.string.l_widget_breakdownusage_compare, false, R.color.text_color_primary)
        }

        // Captures this selection's energy type, so later percentage emissions render with the
        // currently selected breakdown.
        val percentageObserver = Observer<DecimalAmount?> { percentage ->
            binding.compareLastMonth.visibility = if (percentage == null) View.INVISIBLE else View.VISIBLE
            if (percentage != null) {
                binding.compareLastMonth.update(breakdown.energyType, percentage, R.string.l_widget_breakdownusage_lastmonth, false, R.color.text_color_primary)
            }
        }
        // The observer registered by the previous call is removed, so only the current selection
        // renders into compareLastMonth.
        currentPercentageObserver?.let { viewModel.percentageDifferenceBreakdown.removeObserver(it) }
        currentPercentageObserver = percentageObserver
        // Bound to the activity lifecycle; LiveData delivers its latest value to the new observer
        // once the activity is active.
        viewModel.percentageDifferenceBreakdown.observe(this, percentageObserver)
    }

    private fun onCloseClicked(view: View) {
        slideOutAndFinish { }
    }

    private fun onContainerClicked(view: View) {
        slideOutAndFinish { }
    }

    companion object {
        /**
         * Extra key under which start() stores the entries and onMonthSummaryChanged reads them
         * back.
         */
        const val INTENT_BREAKDOWN_ENTRIES = "breakdownDetailsActivity.breakdownEntries"

        /**
         * The fade transition is applied only when the caller is an AppCompatActivity; other
         * contexts start the activity with the default animation.
         */
        fun start(context: Context, entries: BreakdownEntries) {
            val startIntent = Intent(context, BreakdownDetailsActivity::class.java).apply {
                putExtra(INTENT_BREAKDOWN_ENTRIES, entries)
            }
            context.startActivity(startIntent)
            if (context is AppCompatActivity) {
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}
