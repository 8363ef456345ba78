/*
 * Loads energy-use breakdowns for a chosen month, or for the most recent period, and publishes
 * them through LiveData fields the screen observes. The Usage-based retrieveBreakdown turns a
 * monthly period into a request for the whole year. The request overload then runs the load
 * through BaseViewModel.execute, whose success and failure handlers in the companion object call
 * back into this instance. The year handler picks the wanted month and passes it to prepareView,
 * which fills every list, the categories and the top consumer from that one Breakdowns. Failures
 * hide the section instead. breakdownJob holds only the year load, so each new Usage-based call
 * cancels the previous one.
 */
package com.seldavan.enecoapp.breakdown.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BreakdownViewModel(
    val appModel: AppModel,
    private val timeProvider: TimeProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {
    /**
     * Holds the entries that match the selected energy type at their own scale;
     * breakdownsForWidget holds the same selection built from normalized-scale entries.
     */
    val breakdowns = MutableLiveData<BreakdownEntries>()
    val breakdownsForWidget = MutableLiveData<BreakdownEntries>()
    val availableCategories = MutableLiveData<List<BreakdownCategoryType>>()
    val topConsumer = MutableLiveData<BreakdownEntry>()
    val breakdownsWithoutTopConsumer = MutableLiveData<BreakdownEntries>()
    /**
     * The section starts hidden and the loader starts on, so the screen shows loading until a
     * handler or prepareView turns it off.
     */
    val breakdownsVisible = MutableLiveData(false)
    val breakDownLoader = MutableLiveData(true)

    /**
     * Set by the request overload of retrieveBreakdown and cancelled at the start of the
     * Usage-based one; the most-recent load is never stored here.
     */
    private var breakdownJob: Job? = null

    companion object {
        const val RETRIEVE_BREAKDOWN_KEY = "retrieveBreakDownKey"

        /**
         * Turns off the loader and hides the section, so a failed load leaves no stale list
         * visible.
         */
        private fun handleRetrieveBreakdownFailed(model: BreakdownViewModel, failure: Failure<*>) {
            model.breakDownLoader.value = false
            Timber.e(failure.throwable, "Error retrieving breakdowns")
            model.breakdownsVisible.value = false
        }

        private fun handleBreakdownsForYearLoaded(
            model: BreakdownViewModel,
            energyType: UsageEnergyType,
            categoryFilter: BreakdownCategoryType?,
            month: Int,
            breakdownsForYear: List<Breakdowns>
        ) {
            // The request covers a whole year, so this picks the month the caller asked for; for
            // example, month 3 selects the Breakdowns whose month is 3, and a year without that
            // month hides the section.
            val breakdowns = breakdownsForYear.firstOrNull { it.month == month }
            breakdowns?.let {
                model.prepareView(breakdowns, energyType, categoryFilter)
            } ?: run {
                model.breakdownsVisible.value = false
            }
        }

        private fun handleMostRecentBreakdownsFailed(model: BreakdownViewModel, failure: Failure<*>) {
            model.breakDownLoader.value = false
            Timber.e(failure.throwable, "Error retrieving breakdowns")
            model.breakdownsVisible.value = false
        }

        private fun handleMostRecentBreakdownsLoaded(
            model: BreakdownViewModel, energyType: UsageEnergyType,
            categoryFilter: BreakdownCategoryType?, breakdowns: Breakdowns?
        ) {
            // A missing most-recent result, or one with only empty entries, hides the section
            // instead of showing empty lists.
            if (breakdowns == null || breakdowns.getAllNonEmptyBreakdownEntries().isEmpty()) {
                model.breakdownsVisible.value = false
            } else {
                model.prepareView(breakdowns, energyType, categoryFilter)
            }
        }
    }

    /**
     * TOTAL accepts gas and electricity, GAS accepts only gas and ENERGY accepts only electricity;
     * for example, an electricity entry with GAS selected returns false.
     */
    private fun filterBySelectedEnergyType(
        breakdownEntry: BreakdownEntry,
        selectedEnergyType: UsageEnergyType
    ): Boolean {
        // Only electricity and gas entries are shown; other energy types are filtered out
        return when (breakdownEntry.energyType) {
            EnergyType.GAS -> {
                selectedEnergyType == UsageEnergyType.TOTAL ||
                        selectedEnergyType == UsageEnergyType.GAS
            }

            EnergyType.ELECTRICITY -> {
                selectedEnergyType == UsageEnergyType.TOTAL ||
                        selectedEnergyType == UsageEnergyType.ENERGY
            }

            EnergyType.REDELIVERY, EnergyType.WARMTH -> {
                false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Only MONTH produces a request, and it asks for the full year of the usage. Any other period
     * hides the section and returns null, so no load is started.
     */
    private fun getBreakdownPeriodRequest(
        usage: Usage,
        period: UsagePeriod
    ): PeriodRequest? {
        return when (period) {
            UsagePeriod.MONTH -> PeriodRequest(Period.YEAR, usage.year)
            else -> {
                breakdownsVisible.value = false
                null
            }
        }
    }

    /**
     * Reads the non-empty entries twice, once at their own scale for the list and once with
     * normalizeScale for the widget, and filters both by the same energy type.
     */
    private fun prepareView(
        breakdownsForMonth: Breakdowns,
        energyType: UsageEnergyType,
        categoryFilter: BreakdownCategoryType?
    ) {
        breakDownLoader.value = false
        val breakdownsWithContent =
            breakdownsForMonth.getAllNonEmptyBreakdownEntries()
                .filter { filterBySelectedEnergyType(it, energyType) }
        breakdowns.value = BreakdownEntries(energyType, breakdownsWithContent)
        // The section is visible only if at least one entry survives the energy filter.
        breakdownsVisible.value = breakdownsWithContent.isNotEmpty()
        val allNonEmptyBreakdownEntries =
            breakdownsForMonth.getAllNonEmptyBreakdownEntries(normalizeScale = true)
        val breakdownsEntriesForWidget =
            allNonEmptyBreakdownEntries
                .filter { filterBySelectedEnergyType(it, energyType) }
        breakdownsForWidget.value = BreakdownEntries(energyType, breakdownsEntriesForWidget)

        // Categories are taken from all widget entries, regardless of the selected energy type
        allNonEmptyBreakdownEntries
            .map { it.breakdownCategoryType }
            .let {
                availableCategories.value = it
            }

        // The first filtered entry becomes the top consumer and the rest form the remaining list.
        // If no entry passes the filter, both fields keep their earlier values.
        breakdownsWithContent.firstOrNull()?.let {
            topConsumer.value = it
            breakdownsWithoutTopConsumer.value = BreakdownEntries(
                energyType,
                breakdownsWithContent.minus(it)
            )
        }
    }

    fun retrieveBreakdown(
        usage: Usage,
        period: UsagePeriod,
        energyType: UsageEnergyType,
        categoryFilter: BreakdownCategoryType? = null
    ) {
        // Clears the list and shows the section before loading, then cancels the previous year
        // load so an older request does not keep running alongside the new one.
        breakdowns.value = BreakdownEntries(UsageEnergyType.ENERGY, emptyList())
        breakdownsVisible.value = true
        breakdownJob?.cancel()

        // A usage without a month falls back to month 1, the first month of the requested year.
        getBreakdownPeriodRequest(
            usage,
            period
        )?.let { breakdownPeriodRequest ->
            retrieveBreakdown(
                breakdownPeriodRequest,
                energyType,
                categoryFilter,
                usage.month ?: 1
            )
        }
    }

    fun retrieveBreakdownForMonthSummary(
        monthSummary: MonthSummary,
        category: BreakdownCategoryType
    ) {
        // The breakdown request reads only the year and month of the usage, here those of the
        // month the summary shows; a summary without a month retrieves nothing.
        baseScope.launch {
            // Loads run inside baseScope; nothing is requested if the summary has no preferred
            // month.
            monthSummary.preferredMonth?.let { month ->
                retrieveBreakdown(Usage(year = month.year, month = month.month), UsagePeriod.MONTH, UsageEnergyType.TOTAL, category)
            }
        }
    }

    fun retrieveBreakdown(
        request: PeriodRequest,
        energyType: UsageEnergyType,
        categoryFilter: BreakdownCategoryType?,
        month: Int
    ) {
        // The Job returned by execute is kept so that the next Usage-based retrieveBreakdown can
        // cancel it.
        breakDownLoader.value = true
        breakdownJob = execute(
            { appModel.breakdownModel.getBreakdowns(request, forceRefresh = false) },
            { handleRetrieveBreakdownFailed(this, it) },
            RETRIEVE_BREAKDOWN_KEY,
            { handleBreakdownsForYearLoaded(this, energyType, categoryFilter, month, it) }
        )
    }

    fun retrieveMostRecentBreakdowns(
        energyType: UsageEnergyType,
        category: BreakdownCategoryType
    ) {
        breakDownLoader.value = true
        // This load shares the retrieval key with the year load, but its Job is not stored, so
        // retrieveBreakdown cannot cancel it.
        execute(
            { appModel.breakdownModel.getMostRecentBreakdowns(forceRefresh = false) },
            { handleMostRecentBreakdownsFailed(this, it) },
            RETRIEVE_BREAKDOWN_KEY,
            { handleMostRecentBreakdownsLoaded(this, energyType, category, it) }
        )
    }
}
