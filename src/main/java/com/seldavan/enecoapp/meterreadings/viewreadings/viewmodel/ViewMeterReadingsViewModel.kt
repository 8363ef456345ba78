/*
 * Loads the user's meter readings and turns them into LiveData for the meter-readings screen:
 * items, reading state, formatted latest-reading texts and flags for the add-readings prompts.
 * loadMeterReadings fetches through execute and, in the success callback, fills every LiveData and
 * stores dateOfMostRecentReading. The shouldShow… checks read that stored state later, so they
 * return false until a successful load has run. addMeterReadings separately fetches MeterData,
 * moves submitReadingState from Loading to Adhoc, Official or Error, and caches the data in
 * SharedPreferences.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel


import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.periodUntil
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.datetime.asNowProvider
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.extensions.domain.getCollectorType
import com.seldavan.enecoapp.common.persistence.cache.CacheItem
import com.seldavan.enecoapp.common.persistence.cache.SharedPrefsGsonCacheItem
import com.seldavan.enecoapp.common.persistence.cache.gsonMeterDataCacheItem
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.views.charts.regular.GraphContext
import com.seldavan.enecoapp.consumption.chart.UsageGraphContext
import com.seldavan.enecoapp.consumption.chart.extensions.hasUsagesForCurrentMonth
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.meterreadings.common.BaseSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingItem
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState
import com.seldavan.enecoapp.shared.common.domain.meterreadings.Readings
import com.seldavan.enecoapp.shared.common.domain.profile.hasWarmth
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.unknown
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.year
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.totalDaysApproximation
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.google.gson.reflect.TypeToken


class ViewMeterReadingsViewModel(
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appModel: AppModel,
    scope: CoroutineScope? = null,
    private val analyticsEvents: AnalyticsEvents,
) : BaseViewModel(backgroundDispatcher, scope) {

    var addReadingsBottomSheetAlreadyShown: Boolean = false
    /**
     * Set only by a successful loadMeterReadings whose newest reading has a date. While null, both
     * shouldShowAddReadingsWidget overloads return false.
     */
    private var dateOfMostRecentReading: LocalDate? = null

    val readings = MutableLiveData<List<MeterReadingItem>>(listOf())
    /**
     * Starts at None and becomes Loading while addMeterReadings runs. It ends as Adhoc, Official
     * or Error.
     */
    val submitReadingState = MutableLiveData<SubmitReadingsState>(SubmitReadingsState.None)
    val showAddReadingWidget = MutableLiveData(false)
    val conventionalReadingState = MutableLiveData<ConventionalReadingState>()
    val lastReadingText = MutableLiveData<String>()
    val lastReadingDateFormatted = MutableLiveData<String>()
    val body = MutableLiveData<String>()
    val latestReadingBottomSheetText = MutableLiveData<String>()
    /**
     * Used for latest-reading texts in the current year. dateOnlyFormatter adds the year for
     * readings from other years.
     */
    private val dateFormatter = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "DD MMMM")
    private val monthFormatter = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "MMMM YYYY")
    private val dateOnlyFormatter = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "DD MMMM YYYY")
    val lastReadingOlderThanOneMonth = MutableLiveData<Boolean>()
    val showAddReadingsBottomSheet = MutableLiveData(false)
    val currentMonthText = MutableLiveData<String>()

    /**
     * Reads and writes go through the delegate, so the value persists in Gson form under
     * METER_DATA_PREFS_KEY. The TypeToken supplies the generic CacheItem<MeterData> type for
     * deserialising.
     */
    private var meterDataCache: CacheItem<MeterData>? by SharedPrefsGsonCacheItem(
        METER_DATA_PREFS_KEY,
        gsonMeterDataCacheItem,
        object : TypeToken<CacheItem<MeterData>>() {}.type,
    )

    /**
     * Treats the first reading as the latest one. An empty list or a missing date gives false.
     * With the period's approximate day total, a gap of 31 days gives true, while a gap of exactly
     * 30 gives false.
     */
    private fun isLastReadingOlderThanOneMonth(readings: List<Reading>, currentTime: LocalDate): Boolean {
        val lastReadingDate = readings.firstOrNull()?.getDate()
        val difference = lastReadingDate?.let { it.periodUntil(currentTime).totalDaysApproximation }
        return difference != null && difference > 30
    }

    /**
     * Writes the cache only when it is empty or older than METER_DATA_TTL_MILLIS, so a still-fresh
     * cached entry is kept rather than replaced. The submit state is set from isAdHocReading
     * either way.
     */
    private fun retrieveMeterDataSuccess(meterData: MeterData) {
        val cachedMeterData = meterDataCache
        if (cachedMeterData == null ||
            cachedMeterData.expired(BaseSubmitMeterReadingsViewModel.METER_DATA_TTL_MILLIS, timeProvider)
        ) {
            meterDataCache = CacheItem.create(meterData, timeProvider.currentTimeMillis)
        }
        if (meterData.isAdHocReading) {
            submitReadingState.value = SubmitReadingsState.Adhoc
        } else {
            submitReadingState.value = SubmitReadingsState.Official
        }
    }

    fun addMeterReadings() {
        // Ignores repeated taps while a fetch is in flight. The analytics event and the Loading
        // state come before the fetch, so only one request runs at a time.
        if (submitReadingState.getValueOrDefault(SubmitReadingsState.None) !is SubmitReadingsState.Loading) {
            trackOnAddButtonClicked()
            submitReadingState.value = SubmitReadingsState.Loading
            execute(
                { appModel.meterReadingsModel.fetchMeterReadings() },
                { submitReadingState.value = SubmitReadingsState.Error },
                METERDATA_LOADER_KEY,
                { meterData -> retrieveMeterDataSuccess(meterData) },
            )
        }
    }

    /**
     * Marks the app-wide state as having asked for readings. loadMeterReadings checks this flag
     * and stops re-evaluating showAddReadingsBottomSheet once it is set.
     */
    fun addReadingsBottomSheetShown() {
        SeldavanApplication.instance.applicationState =
            SeldavanApplication.instance.applicationState.copy(askedForReadings = true)
    }

    fun loadMeterReadings(forceRefresh: Boolean) {
        // Placeholder that the success callback replaces. If the account cannot insert readings,
        // nothing is fetched and this text stays in place.
        latestReadingBottomSheetText.value = "Executing"
        // A missing account or missing data counts as false, so no fetch starts.
        val canInsertReading = appModel.data?.selectedAccount?.canInsertReadings == true
        if (canInsertReading) {
            execute(
                { appModel.meterReadingsModel.fetchReadings(forceRefresh) },
                key = METERREADINGS_LOADER_KEY,
            ) { meterReadings ->
                readings.value = meterReadings.map { MeterReadingItem(it) }
                val readingState =
                    Readings.getConventionalReadingState(meterReadings, timeProvider.currentTime.localDate)
                // A null hasRedelivery counts as false. With redelivery the alt body is used.
                // Without it, the alt body is used only when hasWarmth is true, and a null
                // hasWarmth picks the standard body.
                body.value = when (appModel.data?.selectedAccount?.hasRedelivery ?: false) {
                    false -> when (appModel.data?.selectedAccount?.hasWarmth) {
                        true -> Localization.home.submitMeterReadings.adHocRequired.alt.body()
                        else -> Localization.home.submitMeterReadings.adHocRequired.body()
                    }
                    true -> Localization.home.submitMeterReadings.adHocRequired.alt.body()
                }
                // Only SOMEWHAT_ACTUAL enables the detailed widget. NOT_ACTUAL and every other
                // state leave it off.
                showAddReadingWidget.value = readingState == ConventionalReadingState.SOMEWHAT_ACTUAL
                // Uses the system clock rather than the injected timeProvider, so tests that fake
                // time do not affect this flag.
                lastReadingOlderThanOneMonth.value =
                    isLastReadingOlderThanOneMonth(
                        meterReadings,
                        Clock.System.now().localDate,
                    )

                // After the user has been asked, the sheet flag keeps its last value, which starts
                // as false.
                if (!SeldavanApplication.instance.applicationState.askedForReadings) {
                    showAddReadingsBottomSheet.value = appModel.meterReadingsModel
                        .shouldShowAddReadingsBottomSheet(timeProvider.asNowProvider())
                }

                conventionalReadingState.value = readingState
                currentMonthText.value = monthFormatter.format(timeProvider.currentTime)

                // As in isLastReadingOlderThanOneMonth, the first reading is taken as the most
                // recent.
                val latestDateTime = meterReadings.firstOrNull()?.getDate()

                if (latestDateTime != null) {
                    dateOfMostRecentReading = latestDateTime
                    lastReadingText.value = contextProvider.context.getString(
                        R.string.l_usage_add_readings_latest,
                        dateFormatter.format(latestDateTime),
                    )
                    lastReadingDateFormatted.value = dateOnlyFormatter.format(latestDateTime)
                    // Same year shows only day and month. For example, a reading from last year
                    // while today is in this year shows the full date with the year.
                    latestReadingBottomSheetText.value = when (timeProvider.currentTime.year) {
                        latestDateTime.year -> Localization.selfService.readings.readingQuestion.body(dateFormatter.format(latestDateTime),
                        )
                        else -> Localization.selfService.readings.readingQuestion.body(dateOnlyFormatter.format(latestDateTime),
                        )
                    }
                } else {
                    // With no dated reading, the question shows the unknown label.
                    // dateOfMostRecentReading and lastReadingText keep any values from an earlier
                    // load.
                    latestReadingBottomSheetText.value =
                        Localization.selfService.readings.readingQuestion.body(Localization.general.unknown(),
                        )
                }
            }
        }
    }

    fun notNow() {
        // Records the dismissal in the meter-readings model. This ViewModel keeps no dismissal
        // state of its own.
        appModel.meterReadingsModel.setAddReadingsDismissedTimestamp()
    }

    fun onUsageProductsDropDownClicked() {
        analyticsEvents.sendDropDownEvent("usage_breakdown", Analytics.Screen.BREAKDOWN.screenName)
    }

    fun refresh() {
        // Passes forceRefresh = true to fetchReadings, unlike calls that pass false.
        loadMeterReadings(true)
    }

    /**
     * Decides whether the detailed add-readings widget fits the selected bar. It needs a loaded
     * latest-reading date, a selected usage and a label other than OXXIO. For DAY, the widget flag
     * must be on, the usage date must be strictly after the latest reading and the collector type
     * must be NotMeasured. For example, with the latest reading on day 10, a usage on day 10 gives
     * false, and an unmeasured usage on day 11 gives true.
     */
    @androidx.compose.runtime.Stable
    fun shouldShowAddReadingsWidget(
        selectedUsage: Usage?,
        selectedPeriod: UsagePeriod,
        energyType: UsageEnergyType,
        usageGraphContext: UsageGraphContext,
    ): Boolean {
        // Local copy of the property, so the null check smart-casts and the later comparison uses
        // a non-null date.
        val dateOfMostRecentReading = this.dateOfMostRecentReading ?: return false

        if (selectedUsage == null) return false
        if (appConfiguration.label == AppLabel.OXXIO) return false

        if (selectedPeriod == UsagePeriod.DAY) {
            if (
                !showAddReadingWidget.getValueOrDefault(false) ||
                selectedUsage.dateTime.localDate <= dateOfMostRecentReading ||
                selectedUsage.getCollectorType(energyType) != CollectorType.NotMeasured
            ) {
                return false
            }
        } else {
            val today = Clock.System.now().localDate
            val hasUsagesForCurrentMonth = usageGraphContext.hasUsagesForCurrentMonth(today)
            // Because && binds tighter than ||, this reads as "not MONTH and not YEAR". So WEEK
            // and any other periods are rejected first. After that the widget shows only when the
            // current month has no usages yet and the selected usage falls in the current month
            // of the current year.
            if (selectedPeriod != UsagePeriod.MONTH &&
                selectedPeriod != UsagePeriod.YEAR ||
                hasUsagesForCurrentMonth ||
                selectedUsage.month != today.monthNumber ||
                selectedUsage.year != today.year
            ) {
                return false
            }
        }

        return true
    }

    /**
     * Shows the simple widget when the reading is NOT_ACTUAL or SOMEWHAT_ACTUAL, the period is
     * MONTH or YEAR, and the current month already has usages. That last condition is the opposite
     * of the detailed widget's month rule. A state not yet loaded returns false.
     */
    @androidx.compose.runtime.Stable
    fun shouldShowSimpleAddReadingsWidget(selectedPeriod: UsagePeriod, usageGraphContext: UsageGraphContext): Boolean {
        val conventionalReadingState = conventionalReadingState.value ?: return false
        if (appConfiguration.label == AppLabel.OXXIO) return false
        val isReadingNotActual = (
            conventionalReadingState == ConventionalReadingState.NOT_ACTUAL ||
                conventionalReadingState == ConventionalReadingState.SOMEWHAT_ACTUAL
            )
        // Runs in the context's receiver scope so the hasUsagesForCurrentMonth extension resolves
        // against usageGraphContext.
        val containsCurrentMonth = usageGraphContext.run {
            hasUsagesForCurrentMonth(Clock.System.now().localDate)
        }
        return isReadingNotActual &&
            (selectedPeriod == UsagePeriod.MONTH || selectedPeriod == UsagePeriod.YEAR) &&
            containsCurrentMonth
    }

    /**
     * Same rules as the UsageGraphContext overload, but it reads usages from a regular chart
     * GraphContext.
     */
    fun shouldShowSimpleAddReadingsWidget(selectedPeriod: UsagePeriod, graphContext: GraphContext): Boolean {
        val conventionalReadingState = conventionalReadingState.value ?: return false
        if (appConfiguration.label == AppLabel.OXXIO) return false
        val isReadingNotActual = (
            conventionalReadingState == ConventionalReadingState.NOT_ACTUAL ||
                conventionalReadingState == ConventionalReadingState.SOMEWHAT_ACTUAL
            )
        val containsCurrentMonth = graphContext.run {
            hasUsagesForCurrentMonth(Clock.System.now().localDate)
        }
        return isReadingNotActual &&
            (selectedPeriod == UsagePeriod.MONTH || selectedPeriod == UsagePeriod.YEAR) &&
            containsCurrentMonth
    }

    /**
     * GraphContext counterpart of the UsageGraphContext overload, with identical DAY and
     * MONTH/YEAR rules.
     */
    fun shouldShowAddReadingsWidget(
        selectedUsage: Usage?,
        selectedPeriod: UsagePeriod,
        energyType: UsageEnergyType,
        graphContext: GraphContext,
    ): Boolean {
        val dateOfMostRecentReading = this.dateOfMostRecentReading ?: return false

        if (selectedUsage == null) return false
        if (appConfiguration.label == AppLabel.OXXIO) return false

        if (selectedPeriod == UsagePeriod.DAY) {
            if (
                !showAddReadingWidget.getValueOrDefault(false) ||
                selectedUsage.dateTime.localDate <= dateOfMostRecentReading ||
                selectedUsage.getCollectorType(energyType) != CollectorType.NotMeasured
            ) {
                return false
            }
        } else {
            val today = Clock.System.now().localDate
            val hasUsagesForCurrentMonth = graphContext.hasUsagesForCurrentMonth(today)
            // Operator precedence works as in the UsageGraphContext overload: any period other
            // than MONTH or YEAR is rejected before the month and year checks.
            if (selectedPeriod != UsagePeriod.MONTH &&
                selectedPeriod != UsagePeriod.YEAR ||
                hasUsagesForCurrentMonth ||
                selectedUsage.month != today.monthNumber ||
                selectedUsage.year != today.year
            ) {
                return false
            }
        }

        return true
    }

    /**
     * Also called from addMeterReadings, so each accepted add tap sends this event once.
     */
    fun trackOnAddButtonClicked() {
        analyticsEvents.sendButtonEvent(
            "Add meter reading",
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName,
            "button",
            "Add meter reading",
        )
    }

    fun trackOnBackButtonClicked() {
        // Link event that names the self-service track-and-trace screen as the destination of the
        // back chevron.
        analyticsEvents.sendLinkEvent(
            "Back",
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName,
            null,
            "chevron",
            "Meter readings - Back",
            Analytics.Screen.TRACK_AND_TRACE_SELF_SERVICE.screenName,
        )
    }

    fun trackOnChatButtonClicked() {
        analyticsEvents.sendButtonEvent(
            "chatbot icon",
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName,
            "chat",
            "Chatbot",
        )
    }

    /**
     * Uses the caller's button text as the event name. The action label is fixed.
     */
    fun trackOnEditButtonClicked(buttonText: String) {
        analyticsEvents.sendButtonEvent(
            buttonText,
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName,
            "button",
            "Update meter reading",
        )
    }

    /**
     * The two loader keys identify the fetches passed to execute. The prefs key names the
     * SharedPreferences entry behind meterDataCache.
     */
    companion object {
        const val METERDATA_LOADER_KEY = "retrieveMeterData"
        const val METERREADINGS_LOADER_KEY = "retrieveMeterReadings"
        const val METER_DATA_PREFS_KEY = "meterDataPrefs"
    }
}
