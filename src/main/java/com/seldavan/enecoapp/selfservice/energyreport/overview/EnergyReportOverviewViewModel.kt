/*
 * Loads energy reports once at construction, groups them by year and month, publishes the years
 * found and selects the first one. Selecting a year cancels the previous collector and watches a
 * state combined from the insights mandate and the dynamic pricing flag. A given mandate without
 * dynamic pricing yields the detailed view; anything else yields the simple one. The detailed path
 * fetches a month summary and the year's monthly usage, attaches each usage to its month's report
 * and derives one cost legend entry per energy type. Both paths publish the year's reports, and
 * whether any exist, through LiveData.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.getSegments
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EnergyReportOverviewViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider,
    private val timeProvider: TimeProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    // Reports keyed by their year followed by their month
    private var dallaViaByDate = emptyMap<String, List<EnergyReport>>()

    val dallaViaForYear = MutableLiveData<List<EnergyReport>>(emptyList())

    val availableYears = MutableLiveData<List<Int>>()

    val selectedYear = MutableLiveData<String>()

    val showReports = MutableLiveData(true)

    val costSpecs = MutableLiveData<List<CostSpec>>()

    val monthSummary = MutableLiveData<Any?>()

    val simpleDallaViaForYear = MutableLiveData<List<EnergyReport>>(emptyList())

    private var overviewJob: Job? = null

    private val _isDynamicPricingCustomer =
        appModel.modelData
            .dataFlow
            .map { it != null && it.isDynamicPricingCustomer }

    /**
     * Flattens every month group and keeps the chosen year's reports, so it returns an empty list
     * before loading finishes or when that year has no reports.
     */
    private fun getReportsForYear(year: Int) = dallaViaByDate.values.flatten().filter { it.year == year }

    private fun retrieveDallaVia() {
        execute({ appModel.dallaViaModel.fetchDallaVia(forceRefresh = false) }) { reports ->
            val reportsByDate = reports.dallaVia.groupBy { it.year.toString() + it.month }

            dallaViaByDate = reportsByDate

            val year = timeProvider.currentTime.localDate.year

            availableYears.value = reports.dallaVia.map { it.year }.distinct()

            // distinct keeps first-occurrence order, so the first year in the response is chosen;
            // with no reports at all it falls back to the current calendar year.
            selectYear(availableYears.value?.firstOrNull() ?: year)
        }
    }

    fun showDetailedOverview(year: Int) {
        // Runs apart from the usage fetch below, so the two may finish in either order; any result
        // other than Success sets the summary to null.
        baseScope.launch { monthSummary.value = (appModel.usage.fetchMonthSummary(forceRefresh = false) as? Success)?.data }
        execute({ appModel.usageV2.fetchUsage(UsageV2Request(Period.YEAR, Interval.MONTH, year, 1), false) }) { usages ->
            val energyTypes = mutableSetOf<EnergyType?>()
            usages.forEach { usage ->
                energyTypes.addAll(usage.getSegments().map { segment -> segment.energyType })
                // Mutates only the first report of the matching month; months with usage but no
                // report are skipped.
                dallaViaByDate[usage.year.toString() + usage.month]?.firstOrNull()?.usage = usage
            }

            val yearReports = getReportsForYear(year)
            dallaViaForYear.value = yearReports
            showReports.value = yearReports.isNotEmpty()

            // Types without a usage mapping fall back to the fixed-cost colour and label.
            costSpecs.value = energyTypes.map { energyType ->
                CostSpec(
                    color = energyType?.toUsageEnergyType()?.barColor ?: R.color.seldavan_blauwgrijs_e,
                    label = energyType?.toUsageEnergyType()?.tabText?.let(contextProvider.context::getString)
                        ?: contextProvider.context.getString(R.string.l_usage_fixedcostinclvat)
                )
            }
        }
    }

    fun showSimpleOverview(year: Int) {
        simpleDallaViaForYear.value = getReportsForYear(year)
        // Compares with true so a null list counts as no reports.
        showReports.value = simpleDallaViaForYear.value?.isNotEmpty() == true
    }

    /**
     * Failed emissions are dropped; a successful result without an INSIGHTS mandate maps to false.
     */
    private val _isInsightMandateGiven =
        appModel.mandate
            .getMandates(false)
            .filter { it.isSuccess }
            .map {
                it.actualOrStaleData
                    ?.firstOrNull { mandate -> mandate.mandateType == Mandate.MandateType.INSIGHTS }
                    ?.hasGivenMandate() == true
            }

    /**
     * combine emits only after both flows have emitted once, e.g. insights true and dynamic
     * pricing false give DETAILED, while true and true give SIMPLE.
     */
    private val _overviewState =
        combine(
            _isInsightMandateGiven,
            _isDynamicPricingCustomer
        ) { hasInsights, isDP ->
            if (hasInsights && !isDP) OverviewState.DETAILED else OverviewState.SIMPLE
        }

    /**
     * Kotlin runs initializers in textual order, so this init must stay below the flows that
     * selectYear uses.
     */
    init { retrieveDallaVia() }

    fun selectYear(year: Int) {
        selectedYear.value = year.toString()
        overviewJob?.cancel()
        overviewJob = baseScope.launch {
            // Each change of overview state re-runs the simple or detailed view for this year; the
            // previous year's collector is cancelled first, so only the chosen year's runs.
            _overviewState.collect { state ->
                when (state) {
                    OverviewState.SIMPLE -> showSimpleOverview(year)
                    OverviewState.DETAILED -> showDetailedOverview(year)
                }
            }
        }
    }

}
