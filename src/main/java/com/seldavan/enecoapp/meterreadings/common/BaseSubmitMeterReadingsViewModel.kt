/*
 * Runs a multi-page meter-reading form. It loads MeterData, either fresh or for editing an
 * existing Reading, then builds one ReadingPage per meter plus a trailing SummaryPage and tracks
 * which page is active. Every CounterType gets a property-change callback that copies recorded
 * measurements into State and writes that State as JSON to shared preferences under STATE_KEY. On
 * submit, recorded values are copied into a copy of meterData and sent as a new submission or a
 * modification, depending on mode. Outcomes reach the UI through afterSubmitNavigationState.
 * Subclasses decide how persisted State is restored and can hook into init and submit through the
 * open methods.
 */
package com.seldavan.enecoapp.meterreadings.common

import android.os.Bundle
import androidx.core.content.edit
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.persistence.cache.CacheItem
import com.seldavan.enecoapp.common.persistence.cache.gsonMeterDataCacheItem
import com.seldavan.enecoapp.common.persistence.cache.SharedPrefsGsonCacheItem
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.empty
import com.seldavan.enecoapp.shared.common.localization.latest
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.util.PredefinedFormat
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Counter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CounterTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Meter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.util.DurationInMillis
import com.google.gson.reflect.TypeToken
import com.lorrovia.sdk.ubform.utils.ext.toMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The backgroundDispatcher defaults to Dispatchers.IO and, together with coroutineScope, is handed
 * to BaseViewModel, whose execute runs every network call here.
 */
abstract class BaseSubmitMeterReadingsViewModel(
    private val timeProvider: TimeProvider,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appModel: AppModel,
    coroutineScope: CoroutineScope?,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel(backgroundDispatcher = backgroundDispatcher, scope = coroutineScope) {


    /**
     * Assigned only in initViewModelWithMeterData. While it is null, createMeterDataToSubmit
     * returns null and submitMeterReadings() does nothing.
     */
    var meterData: MeterData? = null

    /**
     * After loading, this holds the reading pages in the order of data.meters, followed by exactly
     * one SummaryPage at the end.
     */
    var pages: MutableLiveData<List<Page>> = MutableLiveData(emptyList())

    /**
     * Used only for the recording date shown on the summary page.
     */
    private val dateFormatter: LocaleAwarePatternDateFormat =
        LocaleAwarePatternDateFormat.withPredifinedFormat(
            contextProvider.context,
            PredefinedFormat.DAY_MONTH_YEAR
        )

    /**
     * Used for the date in the previous-reading label of each counter.
     */
    val dateFormatterShort: LocaleAwarePatternDateFormat =
        LocaleAwarePatternDateFormat.withPredifinedFormat(
            contextProvider.context,
            PredefinedFormat.DAY_MONTH_SHORT_YEAR
        )

    /**
     * An unset index counts as 0, and an index past the end gives null. For example, index 3 with
     * 3 pages returns null, as does any index before pages are loaded.
     */
    val currentPage: Page?
        get() {
            val page = activePageIndex.getValueOrDefault(0)

            val pages = pages.getValueOrDefault(emptyList())
            return if (page < pages.size) pages[page] else null
        }

    /**
     * Set to ADD or EDIT by the matching init overload; submitMeterReadings() reads it to choose
     * between submitting and modifying.
     */
    var mode = MutableLiveData(MeterReadingMode.ADD)

    /**
     * A null page list maps to 0 pages.
     */
    val numberOfPages = pages.map { it?.size ?: 0 }
    /**
     * Stays null until initViewModelWithMeterData sets it to 0.
     */
    val activePageIndex = MutableLiveData<Int?>()

    val afterSubmitNavigationState = MutableLiveData<SubmitNavigationState>(SubmitNavigationState.None)

    /**
     * Maps each counterIdentification, as text, to its last recorded measurement. Equality and
     * hashCode depend only on the map contents, so two States with the same entries are equal.
     */
    class State {
        val measurements: MutableMap<String, DecimalAmount> = mutableMapOf()

        operator fun get(key:String):DecimalAmount?{
            return measurements[key]
        }

        operator fun set(key : String, measurement:DecimalAmount){
            measurements[key] = measurement
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // The javaClass check above already rules out null, so this cast and the !! below
            // cannot fail.
            val action = other as State?

            if (measurements != action!!.measurements) return false

            return true
        }

        override fun hashCode(): Int {
            return measurements.hashCode()
        }

        override fun toString(): String {
            return "Action(" +
                    "measurements=" + measurements +
                    ")"
        }


    }


    /**
     * The state represents the current state of the screen. This object can be serialized
     * to support view state persistence.
     */
    var state: State = State()

    /**
     * Receives the loaded readingId as text in initViewModelWithMeterData.
     */
    private val readingMark = MutableLiveData<String>()

    /**
     * A property delegate that stores a CacheItem<MeterData> in the "meterDataPrefs" preferences,
     * serialized with the given Gson instance and type token.
     */
    private var meterDataCache: CacheItem<MeterData>? by SharedPrefsGsonCacheItem(
        "meterDataPrefs",
        gsonMeterDataCacheItem,
        object : TypeToken<CacheItem<MeterData>>() {}.type
    )

    init {
        println("Init in base class")
    }


    /**
     * A hook that runs last in initViewModelWithMeterData, after pages and activePageIndex are
     * set. The default does nothing.
     */
    open fun afterInit(resourceProvider: ContextProvider) {

    }

    fun hideTryAgainSheet() {
        afterSubmitNavigationState.value = SubmitNavigationState.HideTryAgain
    }

    /**
     * When an override returns false, init(readingId, houseNumber) only sets mode to ADD, so pages
     * stay empty.
     */
    open fun shouldRetrieveMeterData() = true

    /**
     * The keyed fetch runs only when both arguments are non-null; if either is null, the
     * parameterless fetch is used. On success, persisted State is restored before the pages are
     * built.
     */
    fun init(readingId: String? = null, houseNumber: Int? = null) {
        mode.value = MeterReadingMode.ADD
        if (shouldRetrieveMeterData()) {
            execute(
                block = {
                    if (readingId != null && houseNumber != null) {
                        appModel.meterReadingsModel.fetchMeterReadings(readingId, houseNumber)
                    } else {
                        appModel.meterReadingsModel.fetchMeterReadings()
                    }
                },
                success = { initWithPersistedState(this, it) }
            )
        }

    }

    /**
     * Unlike the ADD path, this does not call getPersistedStateOrNew, so state keeps its current
     * value.
     */
    fun init(existingReading: Reading) {
        mode.value = MeterReadingMode.EDIT
        execute(
            block = { appModel.meterReadingsModel.getMeterDataForModifyReading(existingReading) },
            success = { initWithMeterDataOnly(this, it) }
        )
    }

    /**
     * Detaches storeStateCallback from every CounterType so that cleared pages no longer write
     * State to preferences.
     */
    override fun onCleared() {
        pages.value?.forEach {
            it.types.forEach { it.removeOnPropertyChangedCallback(storeStateCallback) }
        }
        super.onCleared()
    }

    /**
     * The default clears the persisted State. In the base class it is called only when the submit
     * result asks for shouldRequestRealtimeCyneVia; the ThankYou paths leave STATE_KEY in place.
     */
    open fun submitSuccess(meterData: MeterData) {
        AppPreferences.getPreferences(contextProvider.context).edit().remove(STATE_KEY).apply()
    }

    /**
     * Builds the payload from the current pages first. A null payload, meaning data not yet
     * loaded, results in no call.
     */
    fun submitMeterReadings(key: String = SUBMIT_READINGS_KEY) {
        val meterData = createMeterDataToSubmit()
        if (mode.getValueOrDefault(MeterReadingMode.ADD)  == MeterReadingMode.EDIT) {
            meterData?.let { modifyMeterReadings(it) }
        } else {
            meterData?.let { submitMeterReadings(it, key) }
        }
    }

    /**
     * The failure handler is built here, up front, and it captures this meterData so the exact
     * payload can be saved if sending fails.
     */
    fun submitMeterReadings(meterData: MeterData, key: String = "default") {
        execute(
            block = { createMeterDataAndSubmit(meterData) },
            success = { submitMeterReadingsSucceeded(this, meterData, it) },
            key = key,
            failure = submitMeterReadingsFailed(data = meterData)
        )
    }

    /**
     * The reading date is stamped at send time with today's date in the device time zone, not
     * the date the screen was opened.
     */
    private suspend fun createMeterDataAndSubmit(meterData: MeterData?) =
        if (meterData != null) {
            // The formatter is created with the pattern string as shown, and only the date it
            // formats replaces dateOfReadingString.
            val dateFormat = LocaleAwarePatternDateFormat("YYYY-MM-DD", contextProvider.context)
            appModel.meterReadingsModel.submitMeterReadings(
                meterData.copy(
                    dateOfReadingString = dateFormat.format(Clock.System.todayIn(TimeZone.currentSystemDefault()))
                )
            )
        } else {
            // Null input never reaches the meter readings model; it produces a Failure with code
            // 0.
            Failure.create(0, message = "Unable to submit meterdata")
        }

    /**
     * The previous-reading label is set only when the meter data has a reading date. Every
     * CounterType built here is registered with storeStateCallback, which onCleared removes again.
     */
    private fun createCounterType(
        counter: Counter,
        meterReadingDate: LocalDate?,
        meter: Meter
    ): CounterType {
        val counterType = CounterType.create(contextProvider.context, meter, counter)

        meterReadingDate?.also {
            counterType.previousRecordingLabel = formatPreviousUsage(
                counter.decimalValue, counter.createDenotationTypeEnum(),
                it
            )
        }

        counterType.addOnPropertyChangedCallback(storeStateCallback)

        return counterType
    }

    private fun createMeterDataToSubmit(): MeterData? {
        // The summary page has no counters, so it is filtered out.
        val readingPages = pages.getValueOrDefault(emptyList()).filterIsInstance<Page.ReadingPage>()
        // Get all counters from all readings pages
        val counters: MutableList<Counter> =
            readingPages.map { it.meter.counters }.flatten().toMutableList()

        // Create a map with key counterIdentification, value list of counters
        val groupedReadings: Map<Long?, List<Counter>> =
            counters.groupBy { it.counterIdentification }

        // Returns null when nothing has been loaded. For example, if counter 7 was entered as
        // 1234.5, its copy gets decimalValue and recordedMeasurement 1234.5. A counter 8 that
        // appears on no page gets zero, and if two pages share an identification, the first one
        // wins.
        return meterData?.let {
            it.copy(meters = it.meters.map {
                it.copy(counters = it.counters.map {
                    // For each original counter, find, if exists, it's updated counter which contains the recorded measurement
                    val recorded = groupedReadings[it.counterIdentification]?.firstOrNull()?.recordedMeasurement
                        ?: DecimalAmount.zero
                    // the submit sends a counter's decimalValue (getCounterForSubmit), so the
                    // reading goes there; recordedMeasurement is transient and lost when stored
                    it.copy(decimalValue = recorded).apply { recordedMeasurement = recorded }
                })
            })
        }


    }

    private fun createPagesFor(
        meter: Meter,
        meterData: MeterData
    ): Page.ReadingPage {
        // Only visible counters are used, in reading order. The recorded fields start from each
        // counter's current decimalValue, so the inputs show the existing value.
        val counterTypes = meter
            .visiblyCountersByReadingOrder
            .map { createCounterType(it, meterData.meterReadingDate, meter) }
            .map { counterType: CounterType ->
                counterType.apply {
                    this.recordedWhole = counter.decimalValue.whole
                    this.recordedFractions = counter.decimalValue.fractionPartString()
                }
            }

        return Page.ReadingPage(counterTypes, meterData, meter)
    }

    /**
     * Computed on each access from timeProvider. It is read only when the summary page is built,
     * so it shows the time the pages were built.
     */
    private val recordingDateFromatted: String
        get() = dateFormatter.format(timeProvider.currentTime)

    private fun formatPreviousUsage(
        usage: DecimalAmount,
        denotation: DenotationTypeEnum,
        lastDate: LocalDate?
    ): String {
        // The latest label needs both a positive usage and a date. A usage of 0, or a missing
        // date, gives the empty label instead.
        return if (usage.compareTo(0) > 0 && lastDate != null) {
            val string =
                "${dateFormatterShort.format(lastDate)} (${usage.format()} ${denotation.string()})"

            Localization.selfService.readings.latest(string)
        } else Localization.selfService.readings.empty()
    }


    /**
     * meterData is assigned before the pages are built so that a later submit has a base to copy.
     * The summary page is added after all reading pages, and afterInit runs only once everything
     * is in place.
     */
    private fun initViewModelWithMeterData(data: MeterData) {
        meterData = data
        readingMark.value = data.readingId.toString()
        pages.value = ArrayList<Page>().apply {
            addAll(data.meters.map { createPagesFor(it, data) })
            add(
                Page.SummaryPage(
                    recordingDateFromatted,
                    data.readingId.toString()
                )
            )
        }
        activePageIndex.value = 0
        afterInit(contextProvider)
    }

    /**
     * When the data is kept as unsubmitted, the UI is offered a retry sheet; every other failure
     * leads to SubmitError.
     */
    private fun submitMeterReadingsFailed(data: MeterData): (failure: Failure<SubmitMeterReadingsResult>) -> Unit {
        return {
            if (shouldSaveUnsubmittedMeterData(it, data)) {
                appModel.meterReadingsModel.saveUnsubmittedMeterData(data)
                afterSubmitNavigationState.value = SubmitNavigationState.ShowTryAgain
            } else {
                afterSubmitNavigationState.value = SubmitNavigationState.SubmitError
            }
        }
    }

    /**
     * The success path mirrors a new submission: analytics event, removal of unsubmitted data,
     * then ThankYou. It never calls submitSuccess, and any failure leads to SubmitError.
     */
    private fun modifyMeterReadings(meterData: MeterData) {
        execute(
            block = { appModel.meterReadingsModel.modifyMeterReadings(meterData) },
            success = {
                sendMeterReadingsAnalytics("change_readings_adhoc", meterData)
                appModel.meterReadingsModel.removeUnsubmittedMeterData()
                afterSubmitNavigationState.value = SubmitNavigationState.ThankYou(meterData.isTmeReading)
            },
            failure = { modifyMeterReadingsFailed(this, it) }
        )
    }

    /**
     * Each flag is true if any meter has a counter of that type. Gas is detected by the meter's
     * productType rather than by counter type.
     */
    private fun sendMeterReadingsAnalytics(label: String, meterData: MeterData) {
        val eventBundle = Bundle()
        eventBundle.putBoolean("electricity_high", meterData.meters.any { it.counters.any { counter -> counter.counterTypeEnum == CounterTypeEnum.ELECTRICITY_HIGH } })
        eventBundle.putBoolean("electricity_low", meterData.meters.any { it.counters.any { counter -> counter.counterTypeEnum == CounterTypeEnum.ELECTRICITY_LOW } })
        eventBundle.putBoolean("gas", meterData.meters.any { it.productType == CounterTypeEnum.GAS.type })
        eventBundle.putBoolean("warmth_gj", meterData.meters.any { it.counters.any { counter -> counter.counterTypeEnum == CounterTypeEnum.WARMTH_GJ } })
        eventBundle.putBoolean("warmth_m3", meterData.meters.any { it.counters.any { counter -> counter.counterTypeEnum == CounterTypeEnum.WARMTH_M3 } })
        sendEventUseCase.execute(SimpleEvent(label, eventBundle.toMap()))
    }

    /**
     * propertyId 0 is the data binding code for a change of all properties. Each such change with
     * a non-null measurement updates State and writes it synchronously with commit, while a null
     * measurement leaves the previous entry untouched.
     */
    private val storeStateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (sender is CounterType && propertyId == 0) {
                val recordedMeasurement = sender.counter.recordedMeasurement
                if (recordedMeasurement != null) {
                    state[sender.counter.counterIdentification.toString()] = recordedMeasurement
                    AppPreferences.getPreferences(contextProvider.context).edit(commit = true) {
                        putString(STATE_KEY, AppPreferences.gson.toJson(state))
                    }
                }
            }
        }
    }

    /**
     * Called only in the ADD flow, before pages are built, so the returned State is what the
     * callbacks then add to.
     */
    abstract fun getPersistedStateOrNew(meterData: MeterData, contextProvider: ContextProvider): State

    companion object {

        /**
         * Two minutes, given as a multiple of ONE_MINUTE.
         */
        val METER_DATA_TTL_MILLIS = DurationInMillis.ONE_MINUTE * 2
        const val SUBMIT_READINGS_KEY = "submitReadingsKey"
        const val STATE_KEY = "meterReadingsState"

        /**
         * The failure details are not used; every modify failure shows SubmitError.
         */
        private fun modifyMeterReadingsFailed(model: BaseSubmitMeterReadingsViewModel, failure: Failure<*>) {
            model.afterSubmitNavigationState.value = SubmitNavigationState.SubmitError
        }


        /**
         * The unsubmitted copy is removed whatever the result says. Only the
         * shouldRequestRealtimeCyneVia flag decides between showing ThankYou and handing off to
         * submitSuccess.
         */
        private fun submitMeterReadingsSucceeded(
            model: BaseSubmitMeterReadingsViewModel,
            meterData: MeterData,
            submitResult: SubmitMeterReadingsResult
        ) {
            model.sendMeterReadingsAnalytics("submit_readings_adhoc", meterData)
            model.appModel.meterReadingsModel.removeUnsubmittedMeterData()
            if (!submitResult.shouldRequestRealtimeCyneVia()) {
                model.afterSubmitNavigationState.value = SubmitNavigationState.ThankYou(meterData.isTmeReading)
            } else {
                model.submitSuccess(meterData)
            }
        }

        /**
         * The persisted State must be in place before the pages are built and start reporting
         * changes.
         */
        private fun initWithPersistedState(
            model: BaseSubmitMeterReadingsViewModel,
            meterData: MeterData
        ) {
            model.state = model.getPersistedStateOrNew(meterData, model.contextProvider)
            model.initViewModelWithMeterData(meterData)
        }

        private fun initWithMeterDataOnly(model: BaseSubmitMeterReadingsViewModel, meterData: MeterData) {
            model.initViewModelWithMeterData(meterData)
        }

    }

    /**
     * && binds tighter than ||, so any NETWORK failure qualifies, while a SERVER failure qualifies
     * only for an official reading.
     */
    private fun shouldSaveUnsubmittedMeterData(
        failure: Failure<SubmitMeterReadingsResult>,
        meterData: MeterData
    ) = failure.kind == FailureKind.NETWORK || failure.kind == FailureKind.SERVER && meterData.isOfficialReading


}
