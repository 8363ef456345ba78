/*
 * Builds the usage screen from its inflated binding and the view models handed to it through its
 * setters, and keeps the graph in step with the chosen period and energy type. Each change of
 * period, energy type, scale type or requested date goes through loadGraph, which asks
 * appModel.usageV2 for usages and turns them into graph items and a scale with createGraphData;
 * scrolling pages more usages in through loadNextData and loadPreviousData. A selected bar flows
 * through onUsageSelected into the card, tooltip, disruption card, readings widgets and the view
 * models' loads. appModel must be set before any load, selection or setter that reads it runs.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.view.BreakdownCategories
import com.seldavan.enecoapp.common.views.charts.regular.BarWidthSpec
import com.seldavan.enecoapp.common.views.charts.regular.GraphDataLoader
import com.seldavan.enecoapp.common.views.charts.regular.items.Bar
import com.seldavan.enecoapp.common.views.charts.regular.items.BarData
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.items.LabelData
import com.seldavan.enecoapp.common.views.charts.regular.items.LineSegment
import com.seldavan.enecoapp.common.extensions.domain.isCurrentlyMeterInError
import com.seldavan.enecoapp.common.extensions.domain.legendColor
import com.seldavan.enecoapp.common.views.charts.regular.scale.DenotationFormatter
import com.seldavan.enecoapp.common.views.charts.regular.scale.ScaleFormatter
import com.seldavan.enecoapp.common.views.charts.regular.scale.ScaleSpec
import com.seldavan.enecoapp.consumption.UsageViewModel
import com.seldavan.enecoapp.consumption.chart.UsageGraphContext
import com.seldavan.enecoapp.consumption.chart.UsageRequestHelper
import com.seldavan.enecoapp.consumption.chart.WeatherDataType
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsActivity
import com.seldavan.enecoapp.consumption.chart.scaling.UsageScaleHelper
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyTypeSelectionView
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriodSelectionView
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.databinding.ViewUsageBinding
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.domain.profile.productTypes
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.text.DateFormatSymbols
import java.text.NumberFormat
import java.util.Currency

/**
 * The usage screen: energy type and period selectors, the usage bar graph with its selected bar,
 * the information card of that bar and the widgets below it (breakdown, savings, readings, solar,
 * service messages). The graph pages through the usage API as it is scrolled.
 */
class UsageView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Assigned in init before any other use; every setter and load reads the child views through
     * it.
     */
    val binding: ViewUsageBinding

    /**
     * Read by loadGraph, onUsageSelected, createGraphData, the period selector's callback and
     * setViewMeterReadingsViewModel; any of these running before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appModel: AppModel

    /**
     * Loads run here until setUsageViewModel hands over the fragment's scope.
     */
    private var scope: CoroutineScope = MainScope()
    /**
     * The coroutine of the latest loadGraph call. Only loadGraph sets and cancels it, so the
     * paging loads started by the graph's data loader are not cancelled through it.
     */
    private var loadJob: Job? = null

    /**
     * Keeps the selection per period, since selectItem and deselectItem take the period. The same
     * instance goes into every UsageItemSelector, and its selected date time is the date loadGraph
     * builds its request around.
     */
    private val selectionHolder = UsageGraphSelectionHolder()
    /**
     * Starts with a zero maximum and no items; it builds each graph request, remembers the
     * selected usage of each period and, copied with the graph settings, is handed to the
     * information card.
     */
    private val usageGraphContext = UsageGraphContext(maxValue = 0.0, items = emptyList(), selectedPeriod = UsagePeriod.MONTH)
    /**
     * The period shown before the latest change; loadGraph passes it with the new period into the
     * request and then makes it equal to the period.
     */
    private var previousPeriod = UsagePeriod.MONTH

    /**
     * Each view model stays null until its setter runs; every call on one goes through ?., so
     * without it that step is skipped.
     */
    private var usageViewModel: UsageViewModel? = null
    private var graphSettingsViewModel: GraphSettingsViewModel? = null
    private var heatPumpSimulationViewModel: HeatPumpSimulationViewModel? = null
    private var solarViewModel: SolarViewModel? = null
    private var readingsViewModel: ViewMeterReadingsViewModel? = null

    /**
     * Changed only through selectEnergyType, which also updates the child views and reloads the
     * graph.
     */
    var energyType: UsageEnergyType = UsageEnergyType.TOTAL
        private set

    /**
     * The usage of the selected bar; null while no bar is selected.
     */
    var selectedUsage: Usage? = null
        /**
         * Assigned only by onUsageSelected and the graph's deselect listener; the readings widgets
         * read it, so they are refreshed on each assignment.
         */
        private set(value) {
            field = value
            updateReadingsWidgets()
        }

    /**
     * Called with the usage, period and energy type of each bar the user selects.
     */
    var selectedItemListener: ((Usage, UsagePeriod, UsageEnergyType) -> Unit)? = null

    /**
     * Setting a period selects it in the period selector and loads the graph of that period.
     */
    var period: UsagePeriod = UsagePeriod.MONTH
        set(value) {
            // Kept before the overwrite, so switching from MONTH to DAY requests DAY with MONTH as
            // the period before. Assigning the period already shown still reloads and makes both
            // the same.
            previousPeriod = field
            field = value
            binding.usagePeriodSelectionView.setSelection(value)
            // A fresh selector for the new period, sharing the one selection holder, so the
            // selection of each period survives switching away from it.
            binding.usageGraphView.itemSelector = UsageItemSelector(value, selectionHolder)
            loadGraph()
        }

    internal val breakdownCategories: BreakdownCategories
        get() = binding.breakdownCategories

    init {
        orientation = VERTICAL
        // Inflating with this as the parent attaches the layout to this view.
        binding = ViewUsageBinding.inflate(LayoutInflater.from(context), this)
        // The period still holds its initial MONTH here; its setter has not run.
        binding.usageGraphView.itemSelector = UsageItemSelector(period, selectionHolder)
        // Items whose data is not a Usage are ignored.
        binding.usageGraphView.setSelectedItemListener { item, _ ->
            (item as? Usage)?.let { onUsageSelected(it) }
        }
        // The captions above the graph name the first and last bar in view as the graph scrolls.
        binding.usageGraphView.setSelectedItemPositionListener { items, _ ->
            val usages = items.mapNotNull { it.first.data as? Usage }
            // Only the visible items carrying a Usage count; the first and last of them are taken
            // in the graph's order.
            if (usages.isNotEmpty()) binding.usagePeriodLabel.scrollUpdate(usages.first(), usages.last(), period, energyType)
        }
        // Clears the selection in all three places that keep it: the holder, the context's map for
        // the period and selectedUsage, whose setter refreshes the readings widgets.
        binding.usageGraphView.deselectedItemListener = {
            selectionHolder.deselectItem(period)
            usageGraphContext.selectedUsage[period] = null
            selectedUsage = null
        }
        // This loader runs its paging loads in the MainScope above; setUsageViewModel replaces it
        // with one built on the fragment's scope, since the scope is passed in here by value.
        binding.usageGraphView.setGraphDataLoader(
            GraphDataLoader(
                binding.usageGraphView.graphRecyclerView,
                { item -> loadPreviousData(item) },
                { item -> loadNextData(item) },
                scope
            )
        )
        // A row tapped in the information card switches the whole screen to that energy type.
        binding.usageInfoView.onRowSelected = { type -> selectEnergyType(type) }
    }

    /**
     * Both the energy type selector and the card are told, so they agree on whether historical
     * data is shown.
     */
    fun setHistorical(historical: Boolean) {
        binding.usageEnergyTypeSelectionView.isHistorical = historical
        binding.usageInfoView.isHistoricalView = historical
    }

    /**
     * The field is set first so the loadGraph at the end, and the status bar colour, use the new
     * type. Selecting the type already shown still updates every child and reloads.
     */
    fun selectEnergyType(energyType: UsageEnergyType) {
        this.energyType = energyType
        binding.usageEnergyTypeSelectionView.selectEnergyType(energyType)
        binding.usagePeriodSelectionView.update(energyType)
        binding.usagePeriodLabel.updateEnergyType(energyType)
        binding.usageInfoView.selectEnergyType(energyType)
        binding.addReadingsForUsage.updateColors(energyType)
        binding.savingsWidget.updateColors(energyType)
        setStatusBarFromUsageType()
        loadGraph()
    }

    /**
     * Loads the graph of the current period; a given date becomes the selection to show.
     */
    fun render(dateOfUsage: UsageDateTime?) {
        // Without a date the selection already held is kept.
        dateOfUsage?.let { selectionHolder.setSelectedDateTime(it) }
        loadGraph()
    }

    /**
     * Only a context that is an Activity itself gets its status bar coloured; any other context
     * leaves it as it is.
     */
    fun setStatusBarFromUsageType() {
        (context as? Activity)?.window?.statusBarColor = ContextCompat.getColor(context, energyType.tabLayoutColor)
    }

    /**
     * With false nothing changes.
     */
    fun navigateToSolar(navigate: Boolean) {
        if (navigate) {
            selectEnergyType(UsageEnergyType.SOLAR)
        }
    }

    /**
     * Each period picked in the selector is logged, stored in appModel's graph model as a graph
     * period type, and then assigned to period, whose setter reloads.
     */
    fun initSelectedPeriodListener() {
        binding.usagePeriodSelectionView.listener = object : UsagePeriodSelectionView.UsagePeriodSelector {
            override fun selectedPeriod(period: UsagePeriod) {
                usageViewModel?.sendUsageTimePeriodSelectionClickedEvent(energyType.name, period)
                appModel.usageGraphModel.updateGraphPeriodType(UsagePeriod.toGraphPeriodType(period))
                this@UsageView.period = period
            }
        }
    }

    /**
     * Hands the onboarding widget its view model and the owner its observations follow.
     */
    fun setBreakdownOnboardingViewModel(viewModel: BreakdownOnboardingViewModel, lifecycleOwner: LifecycleOwner) {
        binding.breakdownOnboarding.setViewModel(viewModel, lifecycleOwner)
    }

    /**
     * The savings widget gets the view model directly.
     */
    fun setBreakdownAdviceViewModel(viewModel: BreakdownAdvicesViewModel) {
        binding.savingsWidget.viewModel = viewModel
        // The tip's more-info button opens the advices with the tip shown first.
        binding.savingsWidget.moreInfoClicked = { advices, advice ->
            BreakdownAdvicesActivity.start(context, advices, advice, energyType)
        }
    }

    fun setViewMeterReadingsViewModel(viewModel: ViewMeterReadingsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.addReadingsForUsage.setViewModel(viewModel, lifecycleOwner)
        binding.addReadingsSimple.setViewModel(viewModel, lifecycleOwner)
        // The readings widgets follow their rules as the graph, the selected bar or the readings
        // change (a load sets the reading state, then the latest reading's date and its text).
        readingsViewModel = viewModel
        // Called when the graph's context changes, so the widgets follow the shown data.
        binding.usageGraphView.graphRecyclerView.graphContextChanged = { updateReadingsWidgets() }
        viewModel.conventionalReadingState.observe(lifecycleOwner) { updateReadingsWidgets() }
        viewModel.lastReadingText.observe(lifecycleOwner) { updateReadingsWidgets() }
        // Applies the current state at once, before any observer fires.
        updateReadingsWidgets()
        // Without a selected account the selector gets null product types and no redelivery.
        val account = appModel.data?.selectedAccount
        binding.usageEnergyTypeSelectionView.setProductTypes(account?.productTypes, account?.hasRedelivery == true, viewModel)
        // Picks in the energy type selector are logged before the screen switches type.
        binding.usageEnergyTypeSelectionView.listener = object : UsageEnergyTypeSelectionView.UsageEnergyTypeSelector {
            override fun selectEnergyType(type: UsageEnergyType) {
                usageViewModel?.sendUsageDropDownProductSelectionClickedEvent(type.name)
                this@UsageView.selectEnergyType(type)
            }
        }
    }

    /**
     * Does nothing until setViewMeterReadingsViewModel has run. The full widget depends on the
     * selected bar, period, energy type and graph context; the simple one only on the period and
     * graph context.
     */
    private fun updateReadingsWidgets() {
        val viewModel = readingsViewModel ?: return
        val graphContext = binding.usageGraphView.graphRecyclerView.graphContext
        binding.addReadingsForUsage.isVisible = viewModel.shouldShowAddReadingsWidget(selectedUsage, period, energyType, graphContext)
        binding.addReadingsSimple.isVisible = viewModel.shouldShowSimpleAddReadingsWidget(period, graphContext)
    }

    /**
     * The settings icon opens the graph settings for a result (the fragment renders again on it);
     * tapping the scale switches between amounts and units.
     */
    fun setGraphSettingsViewModel(viewModel: GraphSettingsViewModel, fragment: Fragment) {
        // Kept for later reference; the listeners below capture the given view model directly.
        graphSettingsViewModel = viewModel
        binding.graphSettings.setOnClickListener {
            usageViewModel?.sendOnGraphSettingsClickedEvent(energyType.name)
            GraphSettingsActivity.start(fragment, energyType)
        }
        // The scale type decides whether bars and labels show amounts or units, so the graph is
        // rebuilt after each toggle.
        binding.usageGraphView.onScaleClickedListener = {
            viewModel.toggleScaleType()
            loadGraph()
        }
    }

    /**
     * The banners and the card's transitioning state both follow this view model.
     */
    fun setSolarViewModel(viewModel: SolarViewModel, lifecycleOwner: LifecycleOwner) {
        solarViewModel = viewModel
        binding.solarSimulationBanners.setSolarViewModel(viewModel, lifecycleOwner)
        // Each emitted value is passed on as it is, null included.
        viewModel.transitioning.observe(lifecycleOwner) { transitioning ->
            binding.usageInfoView.setTransitioning(transitioning)
        }
    }

    fun setHeatPumpSimulationViewModel(viewModel: HeatPumpSimulationViewModel, lifecycleOwner: LifecycleOwner) {
        heatPumpSimulationViewModel = viewModel
        binding.solarSimulationBanners.setHeatPumpSimulationViewModel(viewModel, lifecycleOwner)
        // The card's heat pump toggle goes straight to the simulation view model.
        binding.usageInfoView.onHeatPumpToggleChanged = { checked -> viewModel.onToggleCheckedChange(checked) }
        // Collects for as long as the owner's lifecycleScope is active.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.output.collect { output -> binding.usageInfoView.setHeatPumpSimulationOutput(output) }
        }
    }

    /**
     * The widget gets the view model and then its message and visibility from two observations.
     */
    fun setServiceMessageViewModel(viewModel: ServiceMessageViewModel, lifecycleOwner: LifecycleOwner) {
        binding.serviceMessageWidget.serviceMessageViewModel = viewModel
        viewModel.serviceMessage.observe(lifecycleOwner) { message ->
            binding.serviceMessageWidget.message = message
        }
        // A null value hides the widget.
        viewModel.serviceMessageVisible.observe(lifecycleOwner) { visible ->
            binding.serviceMessageWidget.isVisible = visible == true
        }
    }

    /**
     * Call before loadGraph is first needed, so graph loads and paging run in the fragment's scope
     * instead of MainScope.
     */
    fun setUsageViewModel(viewModel: UsageViewModel, fragment: Fragment, scope: CoroutineScope) {
        usageViewModel = viewModel
        // loadGraph launches in this scope from now on; a load already running in MainScope is
        // still cancelled by the next loadGraph through loadJob.
        this.scope = scope
        // A new loader is needed because the one from init holds the MainScope it was built with.
        binding.usageGraphView.setGraphDataLoader(
            GraphDataLoader(
                binding.usageGraphView.graphRecyclerView,
                { item -> loadPreviousData(item) },
                { item -> loadNextData(item) },
                scope
            )
        )
        // Only logs the chat click with the energy type.
        binding.usageChatView.onClickedListener = { viewModel.sendOnChatClickedEvent(energyType.name) }
        // A null value is skipped; the comparison uses the energy type and period current when the
        // value arrives.
        viewModel.currentAndPreviousUsage.observe(fragment.viewLifecycleOwner) { usage ->
            usage?.let { binding.usageInfoView.updateComparison(energyType, it, period) }
        }
        viewModel.comparisonVisible.observe(fragment.viewLifecycleOwner) { visible ->
            binding.usageInfoView.setComparisonVisibility(visible == true)
        }
    }

    /**
     * selectedUsage is set first so the readings widgets see the new bar; the view models' loads
     * and the listener come last.
     */
    private fun onUsageSelected(usage: Usage) {
        selectedUsage = usage
        selectionHolder.selectItem(period, usage)
        usageGraphContext.selectedUsage[period] = usage
        // The card redraws itself (heat-pump simulation, solar insight) with its context's settings.
        binding.usageInfoView.usageGraphContext = usageGraphContext.copy(graphSettings = appModel.usageGraphModel.getGraphSettings())
        binding.usageInfoView.selectItem(
            usage,
            period,
            energyType,
            graphSettings = appModel.usageGraphModel.getGraphSettings()
        )
        // Made visible before update so the update can hide it again.
        binding.usageSummaryTooltipView.isVisible = true // its update hides it again for a bar without data
        binding.usageSummaryTooltipView.update(usage, period, energyType, appModel.usageGraphModel.getGraphSettings().getGraphScaleType())
        // The disruption card dates the disruption from the graph's bars of the selected bar's month.
        binding.meterDisruptionView.isVisible = usage.isCurrentlyMeterInError(energyType)
        // The month's bars are gathered only while the disruption card is shown.
        if (binding.meterDisruptionView.isVisible) {
            // Of the items now in the graph, only those with a Usage of the same year and month as
            // the selected bar are kept.
            val month = binding.usageGraphView.getAdapterItems().orEmpty().mapNotNull { it.data as? Usage }.filter { it.year == usage.year && it.month == usage.month }
            binding.meterDisruptionView.update(energyType, usage, month)
        }
        // Both calls are skipped while their view model is null.
        usageViewModel?.retrievePeriodOverview(usage, period, energyType)
        heatPumpSimulationViewModel?.load(period, usage)
        // The solar insight of the bar's own period: an hour's or day's bar its day, a month's bar
        // its month from the 1st (as the solar intake asks it), a week's or year's bar its week or year.
        val solarPeriod = when (period) {
            UsagePeriod.HOUR, UsagePeriod.DAY -> Period.DAY
            UsagePeriod.WEEK -> Period.WEEK
            UsagePeriod.MONTH -> Period.MONTH
            UsagePeriod.YEAR -> Period.YEAR
        }
        // Missing fields fall back to month 1, week 0 and day 1; a YEAR bar with no month, week or
        // day asks for PeriodRequest(YEAR, year, 1, 0, 1).
        solarViewModel?.load(PeriodRequest(solarPeriod, usage.year, usage.month ?: 1, usage.week ?: 0, usage.day ?: 1))
        // Reported with the period and energy type current at the time of selection.
        selectedItemListener?.invoke(usage, period, energyType)
    }

    /**
     * A newer load replaces a running one, so a late answer cannot overwrite a newer graph.
     */
    private fun loadGraph() {
        // Loads around the selected date time, or around today when nothing is selected.
        val date = selectionHolder.selectedUsageDateTime?.toDateTime()?.localDate ?: LocalDate.now()
        val request = usageGraphContext.newUsageV2Request(period, previousPeriod, date)
        previousPeriod = period // a later load within this period reads it as one of this period
        // A cancelled load stops at its next suspension point, so its answer never reaches the
        // graph.
        loadJob?.cancel()
        loadJob = scope.launch {
            // The loading state gets this load's own coroutine scope and the bar colour of the
            // current energy type.
            binding.usageGraphView.startLoading(scope = this, color = ContextCompat.getColor(context, energyType.barColor))
            val result = appModel.usageV2.fetchUsage(request, false)
            // Any result other than Success ends the loading state and shows a short error toast;
            // the graph keeps what it had.
            if (result is Success) {
                val graphData = createGraphData(result.data)
                // Items and scale come from the same createGraphData call, so the bars and the
                // scale share one maximum.
                binding.usageGraphView.update(graphData.items, graphData.scaleSpec)
                binding.graphLegend.update(energyType, appModel.usageGraphModel.getGraphSettings())
                // Without data in the loaded usages the no-data card says when the latest usage was recorded.
                binding.usageNoData.isVisible = result.data.none(Usage::hasData)
                // The no-data card's context is built from the same maximum and usages the graph
                // just received.
                binding.usageNoData.update(usageGraphContext.newContext(graphData.max, result.data, period, energyType, selectionHolder.selectedUsageDateTime, appModel.usageGraphModel.getGraphSettings()))
            } else {
                binding.usageGraphView.stopLoading()
                Toast.makeText(context, context.getString(R.string.l_usage_loading_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An item without a Usage gives no new items; otherwise the request follows the item's date
     * time in the current period.
     */
    internal suspend fun loadNextData(item: GraphRecyclerItem): List<GraphRecyclerItem> {
        val usage = item.data as? Usage ?: return emptyList()
        return loadItems(UsageRequestHelper.nextUsageRequestV2(period, usage.dateTime))
    }

    /**
     * Same as loadNextData, but for the usages before the item.
     */
    internal suspend fun loadPreviousData(item: GraphRecyclerItem): List<GraphRecyclerItem> {
        val usage = item.data as? Usage ?: return emptyList()
        return loadItems(UsageRequestHelper.previousUsageRequestV2(period, usage.dateTime))
    }

    /**
     * A failed request gives an empty list, without the toast loadGraph shows.
     */
    private suspend fun loadItems(request: UsageV2Request): List<GraphRecyclerItem> {
        val result = appModel.usageV2.fetchUsage(request, false)
        return if (result is Success) createGraphData(result.data).items else emptyList()
    }

    /**
     * The total energy type and the amount scale show euros; the others show their units.
     */
    private fun showsAmount(): Boolean =
        energyType.energyType == null ||
            appModel.usageGraphModel.getGraphSettings().getGraphScaleType() == GraphScaleType.AMOUNT

    /**
     * Amounts or units follow showsAmount; null when the energy type gives no value for the usage.
     */
    private fun barValue(usage: Usage): Double? =
        if (showsAmount()) energyType.totalAmountUsage(usage)?.toDouble() else energyType.totalUsage(usage)?.toDouble()

    /**
     * One graph item per usage, in the order received. The maximum from UsageScaleHelper sizes the
     * scale and also picks the formatter's decimals.
     */
    private fun createGraphData(usages: List<Usage>): UsageGraphData {
        val settings = appModel.usageGraphModel.getGraphSettings()
        val items = usages.map { createGraphItem(it, settings) }
        val max = UsageScaleHelper.getMaximum(usages, energyType, settings)
        // The formatter matches the bars' unit, since both follow showsAmount.
        val formatter: ScaleFormatter = if (showsAmount()) {
            AmountScaleFormatter(max)
        } else {
            DenotationFormatter(max, energyType.energyType?.denotationType ?: DenotationTypeEnum.UNKNOWN)
        }
        // The scale's labels take the energy type's tab text colour.
        return UsageGraphData(items, max, emptyList(), ScaleSpec(max, formatter, energyType.tabTextColor))
    }

    private fun createGraphItem(usage: Usage, settings: GraphSettings): GraphRecyclerItem {
        // A null value becomes a zero bar marked noValue, so the position stays in the graph.
        val value = barValue(usage)
        val barData = BarData.oneBar(
            "usage",
            value ?: 0.0,
            ContextCompat.getColor(context, energyType.barColor),
            ContextCompat.getColor(context, energyType.selectedBarColor),
            noValue = value == null
        ).let { bar ->
            // The chosen comparisons: last year's value as a bar behind this one, the budget (an
            // amount) as a line on the bar's scale, the weather as a line on its own scale: the sun
            // hours where the card shows no temperature (redelivery), else the temperature.
            val weatherType = if (energyType == UsageEnergyType.REDELIVERY) WeatherDataType.SUNSHINE else WeatherDataType.TEMP
            // Only when the weather comparison is enabled; redelivery takes the sunshine value,
            // every other type the temperature.
            val weather = usage.weather?.let { if (weatherType == WeatherDataType.SUNSHINE) it.sunshine else it.temp }?.toDouble()
                ?.takeIf { GraphComparisonType.WEATHER in settings.graphComparisonTypes }
            // The line colour comes from the sun hours legend for sunshine and from the weather
            // legend for temperature.
            val weatherColor = ContextCompat.getColor(context, (if (weatherType == WeatherDataType.SUNSHINE) GraphComparisonType.SUNHOURS else GraphComparisonType.WEATHER).legendColor(energyType))
            // Only with the previous year comparison enabled and a previous usage with a value, in
            // the same unit as this bar through barValue.
            val previous = usage.previousPeriodUsage?.let { barValue(it) }?.takeIf { settings.isEnabled(GraphComparisonType.PREVIOUS_YEAR) }
            // Only with the budget comparison enabled and the bars showing amounts, since the
            // budget is an amount.
            val budget = energyType.budgetAmount(usage)?.toDouble()?.takeIf { settings.isEnabled(GraphComparisonType.BUDGET) && showsAmount() }
            val previousColor = ContextCompat.getColor(context, GraphComparisonType.PREVIOUS_YEAR.legendColor(energyType))
            val budgetColor = ContextCompat.getColor(context, energyType.tabTextColor)
            // The previous year bar, when present, comes first in the bar list, ahead of the usage
            // bar.
            bar.copy(
                bars = listOfNotNull(previous?.let { Bar.oneSegment("previous_year", it, previousColor, previousColor, "default", false, false) }) + bar.bars,
                lineSegments = listOfNotNull(
                    budget?.let { LineSegment("usage", it, budgetColor, LineSegment.Options(false, true), false) },
                    weather?.let { LineSegment(weatherType.name, it, weatherColor, LineSegment.Options(true, false), true) }
                )
            )
        }
        // The label text follows the current period through labelFor.
        val label = LabelData(labelFor(usage), ContextCompat.getColor(context, energyType.periodLabelColor))
        // Hour and day bars are narrower than week, month and year bars.
        val barWidth = if (period == UsagePeriod.HOUR || period == UsagePeriod.DAY) {
            BarWidthSpec.small(context)
        } else {
            BarWidthSpec.normal(context)
        }
        return GraphRecyclerItem(label, barData, barWidth, usage)
    }

    /**
     * A missing hour reads as "0"; a missing day, week or month reads as an empty label.
     */
    private fun labelFor(usage: Usage): String = when (period) {
        UsagePeriod.HOUR -> "${usage.hour ?: 0}"
        UsagePeriod.DAY -> usage.day?.toString() ?: ""
        UsagePeriod.WEEK -> usage.week?.toString() ?: ""
        // The month is 1-based; month 3 reads shortMonths[2], the default locale's short name of
        // the third month.
        UsagePeriod.MONTH -> usage.month?.let { DateFormatSymbols.getInstance().shortMonths[it - 1] } ?: ""
        UsagePeriod.YEAR -> "${usage.year}"
    }

    /** Euros, with decimals only where the scale's maximum is too small to read without them (as DenotationFormatter). */
    private class AmountScaleFormatter(private val maxValue: Double) : ScaleFormatter {
        /**
         * A currency format of the default locale, with its currency set to euros.
         */
        override fun format(context: Context, value: Double): String =
            NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance("EUR")
                // A maximum of 0.5 gives two decimals, 5 gives one, 120 gives none; the same count
                // is used for every label on the scale.
                val decimals = if (maxValue < 1) 2 else if (maxValue < 10) 1 else 0
                minimumFractionDigits = decimals
                maximumFractionDigits = decimals
            }.format(value)
    }
}
