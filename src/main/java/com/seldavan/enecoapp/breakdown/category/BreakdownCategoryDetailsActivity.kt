/*
 * Shows one breakdown category's usage as a scrollable graph, with a period selector, a comparison
 * tooltip for the selected bar and a savings widget. onCreate reads the period, entry and optional
 * month from the intent, then wires the graph's selection and paging callbacks. setupViewModel
 * subscribes to the view model's LiveData, and each selectedPeriod emission goes through
 * applyBreakdownDetails, which refetches the category and rebuilds the item selector. Selecting a
 * bar shows the tooltip, fetches advices for its energy type and connects the savings widget to
 * them.
 */
package com.seldavan.enecoapp.breakdown.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownEntryLabelFunction
import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownGraphItemSelector
import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownCategoryDetailsViewModel
import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownGraphData
import com.seldavan.enecoapp.breakdown.savings.SavingsWidget
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.charts.regular.GraphDataLoader
import com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels.LabelPositionCalculator
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ActivityBreakdownCategoryDetailsBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.util.makeTransparent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakdownCategoryDetailsActivity : BaseActivity() {

    val viewModel by viewModel<BreakdownCategoryDetailsViewModel>()
    private val breakdownAdvicesViewModel by viewModel<BreakdownAdvicesViewModel>()
    val timeProvider: TimeProvider by inject()
    private lateinit var binding: ActivityBreakdownCategoryDetailsBinding
    private lateinit var weekLabelPositionCalculator: LabelPositionCalculator
    /**
     * Holds the month from the intent until the first applyBreakdownDetails call uses it and
     * clears it, so later period changes do not reselect that month.
     */
    private var requestedMonth: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreakdownCategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This has to be set before selectPeriod runs below, because selectPeriod reads this
        // lateinit field when the period is YEAR_BY_WEEK.
        weekLabelPositionCalculator = LabelPositionCalculator(
            this,
            6f.toDip(this),
            BreakdownEntryLabelFunction(this)
        )

        // The safe cast gives null when the extra is missing or of another type, and the elvis
        // then falls back to YEAR.
        val selectedPeriod = intent.getSerializableExtra(INTENT_PERIOD) as? Period ?: Period.YEAR
        binding.periodSelector.selectedPeriod = selectedPeriod

        // The selector's listener is only assigned later in setupViewModel, so the view model is
        // given the starting period directly here.
        selectPeriod(selectedPeriod)

        val breakdownCategory = intent.getSerializableExtra(INTENT_BREAKDOWN) as? BreakdownEntry
        // Without an entry, no observers or period listener are registered, so the graph never
        // receives data.
        breakdownCategory?.let {
            binding.breakdownCategory.text = getString(it.breakdownCategoryType.stringResource())
            setupViewModel(it)
        }

        // hasExtra separates "no month" from a real value, which getIntExtra alone cannot do; its
        // default of 1 is never returned here because the extra is known to exist.
        val month = if (intent.hasExtra(INTENT_MONTH)) {
            intent.getIntExtra(INTENT_MONTH, 1)
        } else null
        requestedMonth = month

        // This initial selector always uses YEAR and the optional month; once selectedPeriod
        // emits, applyBreakdownDetails replaces it with one built from the selected period, which
        // keeps the optional month only the first time.
        binding.graphView.run {
            itemSelector = (
                BreakdownGraphItemSelector(
                    timeProvider,
                    Period.YEAR,
                    month
                )
            )

            // Moves the connector under the item at selectionIndex whenever a selected position is
            // reported, measured against the graph's width.
            setSelectedItemPositionListener { _, selectionIndex ->
                binding.graphView.connectorView.position(selectionIndex, width)
            }

            setSelectedItemListener { entry, selectionIndex ->
                binding.graphView.connectorView.position(selectionIndex, width)
                (entry as? BreakdownEntry)?.let { breakdown ->
                    binding.breakdownComparisonTooltipView.isVisible = true
                    binding.graphView.connectorView.position(selectionIndex, width)
                    // If the entry has no energy type or it does not map to a usage type, no
                    // advices are fetched and neither the connector nor the savings widget is
                    // restyled, but the tooltip below is still updated.
                    breakdown.energyType?.toUsageEnergyType()?.let { usageEnergyType ->
                        breakdownAdvicesViewModel.retrieveAdvices(
                            breakdown.breakdownCategoryType,
                            usageEnergyType,
                            null
                        )

                        binding.graphView.connectorView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@BreakdownCategoryDetailsActivity,
                                usageEnergyType.tooltipBackgroundColor
                            )
                        )

                        val savingsWidget: SavingsWidget =
                            binding.savingsWidget

                        savingsWidget.updateColors(usageEnergyType)
                        // The widget shares the same advices view model that retrieveAdvices was
                        // just called on, so it can show the advices that call produces.
                        savingsWidget.viewModel = breakdownAdvicesViewModel

                        // This is reassigned on every selection, so the lambda launches the
                        // advices screen with the energy type of the most recent selection.
                        savingsWidget.moreInfoClicked = { advices, visibleAdvice ->
                            val intent = Intent(
                                this@BreakdownCategoryDetailsActivity,
                                BreakdownAdvicesActivity::class.java
                            )

                            val adviceArrayList = ArrayList(advices)
                            intent.putExtra("BreakdownAdvicesActivity.advices", adviceArrayList)
                            intent.putExtra(
                                "BreakdownAdvicesActivity.visibleAdvice",
                                visibleAdvice
                            )
                            intent.putExtra(
                                "BreakdownAdvicesActivity.energyType",
                                usageEnergyType
                            )
                            startActivity(intent)
                        }
                    }
                    // The period comes from the view model at the time of selection, not from the
                    // period the selector was built with.
                    binding.breakdownComparisonTooltipView.update(
                        entry = breakdown,
                        period = viewModel.currentPeriod()
                    )
                }
            }

            // INVISIBLE hides the tooltip but keeps its layout space, so the views around it do
            // not shift when selection is cleared.
            deselectedItemListener = {
                binding.breakdownComparisonTooltipView.visibility = View.INVISIBLE
            }

            // The loader asks the view model for earlier or later breakdowns starting from the
            // entry of the given item, and runs in the activity's baseScope.
            setGraphDataLoader(
                GraphDataLoader(
                    binding.graphView.graphRecyclerView,
                    // Each graph item holds the breakdown entry it shows.
                    { item -> viewModel.retrievePreviousBreakdowns(item.data as BreakdownEntry) },
                    { item -> viewModel.retrieveNextBreakdowns(item.data as BreakdownEntry) },
                    baseScope
                )
            )
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, and the entry is captured in the
     * selectedPeriod callback, so each period change refetches the same category.
     */
    private fun setupViewModel(breakdownEntry: BreakdownEntry) {
        viewModel.run {
            uiState.observe(
                this@BreakdownCategoryDetailsActivity,
                ::updateLoaderState
            )
            energyTypeOfSelectedCategory.observe(
                this@BreakdownCategoryDetailsActivity,
                ::applyEnergyTypeColor
            )
            graphItemsByCategory.observe(
                this@BreakdownCategoryDetailsActivity,
                ::applyGraphData
            )
            selectedPeriod.observe(this@BreakdownCategoryDetailsActivity) {
                applyBreakdownDetails(breakdownEntry, it)
            }
        }
        // Assigned only after the observers are in place, so user period changes always reach an
        // observed selectedPeriod.
        binding.periodSelector.selectedPeriodListener = ::onPeriodSelected
    }

    private fun updateLoaderState(uiState: UIState) {
        binding.graphView.loaderView.setUiState(uiState)
    }

    private fun applyEnergyTypeColor(usageEnergyType: UsageEnergyType) {
        binding.breakdownCategory.setTextColor(ContextCompat.getColor(this, usageEnergyType.tabTextColor))
    }

    /**
     * Items and scale are passed together so the bars are laid out against the scale that came
     * with them.
     */
    private fun applyGraphData(data: BreakdownGraphData) {
        binding.graphView.update(
            data.items,
            data.scaleSpec
        )
        binding.graphLegend.update(data.legend)
    }

    /**
     * Writing selectedPeriod triggers the observer from setupViewModel, which refetches data and
     * replaces the item selector. For YEAR_BY_WEEK, for example, week labels are drawn in the
     * energy type's tab colour at 40% opacity.
     */
    private fun selectPeriod(period: Period) {
        viewModel.selectedPeriod.value = period
        // Week labels are only shown for the year-by-week view
        if (period == Period.YEAR_BY_WEEK) {
            binding.graphView.setLabelPositionCalculator(
                weekLabelPositionCalculator,
                ContextCompat.getColor(this, viewModel.energyType.tabTextColor).makeTransparent(.4f)
            )
        } else {
            binding.graphView.clearLabelPositionCalculator()
        }
    }

    private fun applyBreakdownDetails(
        breakdownEntry: BreakdownEntry,
        period: Period
    ) {
        viewModel.retrieveBreakDetailsForCategory(breakdownEntry)
        // The selector now uses the actual period. requestedMonth is non-null only on the first
        // call after onCreate.
        binding.graphView.itemSelector = BreakdownGraphItemSelector(timeProvider, period, requestedMonth)
        // Clearing it ensures that later period switches select items without the month from the
        // intent.
        requestedMonth = null
    }

    private fun onPeriodSelected(period: Period) {
        selectPeriod(period)
    }

    companion object {
        /**
         * The month extra is written only when non-null, which lets onCreate use hasExtra to tell
         * an absent month from a given one.
         */
        fun start(
            context: Context,
            breakdownEntry: BreakdownEntry,
            month: Int? = null,
            period: Period = Period.YEAR
        ) {
            val intent = Intent(context, BreakdownCategoryDetailsActivity::class.java).apply {
                putExtra(INTENT_BREAKDOWN, breakdownEntry)
                putExtra(INTENT_PERIOD, period)
                if (month != null) putExtra(INTENT_MONTH, month)
            }
            context.startActivity(intent)
        }

        /**
         * The keys are private, so start is the only place in this class that builds intents this
         * activity reads.
         */
        private const val INTENT_PERIOD =
            "breakdownCategoryDetailsActivity:period"

        private const val INTENT_BREAKDOWN =
            "breakdownCategoryDetailsActivity:category"

        private const val INTENT_MONTH =
            "breakdownCategoryDetailsActivity:month"
    }
}
