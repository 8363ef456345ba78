/*
 * Loads the meter data for the start screen and turns it into three observable values the layout
 * binds to: a per-counter summary, the reading id as text and a reason line. getMeterReadings
 * picks the source, which is a fetch by reading id, a cached copy still within its time-to-live,
 * or a default fetch. It runs that through the base class's execute and fills the values only on
 * success. The remaining methods send button analytics for this screen.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.persistence.cache.CacheItem
import com.seldavan.enecoapp.common.persistence.cache.SharedPrefsGsonCacheItem
import com.seldavan.enecoapp.common.persistence.cache.gsonMeterDataCacheItem
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.meterreadings.common.BaseSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.reason
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen.SERVICE_SUBMIT_METER_READINGS
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MarkReasonEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class StartSubmitMeterReadingsViewModel(
    val appModel: AppModel,
    val timeProvider: TimeProvider,
    val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Meter data is kept in shared preferences under "meterDataPrefs" and read through Gson, and
     * the TypeToken keeps the generic CacheItem<MeterData> type that erasure would otherwise drop.
     * This class only reads it.
     */
    private var meterDataCache by SharedPrefsGsonCacheItem<MeterData>(
        "meterDataPrefs",
        gsonMeterDataCacheItem,
        object : TypeToken<CacheItem<MeterData>>() {}.type
    )

    val meterSummary = MutableLiveData<SpannedString>()
    /**
     * Starts empty so the bound text shows nothing until a load succeeds, while the other two have
     * no value yet.
     */
    val readingMark = MutableLiveData("")
    val description = MutableLiveData<String>()

    /**
     * Builds one line per counter, adding a space and the denotation for warmth counters, plus a
     * blank line after each meter's last counter. For a meter with counters A and B and a second
     * meter with C, the result is "A\nB\n\nC\n\n". A meter with no counters adds nothing.
     */
    private fun createSummaryForCounters(meterData: MeterData): SpannedString {
        val summaryBuilder = SpannableStringBuilder()
        for (meter in meterData.meters) {
            for (counter in meter.counters) {
                summaryBuilder.append(CounterType.create(contextProvider.context, meter, counter).label)
                if (counter.isWarmth()) {
                    summaryBuilder.append(" ")
                    summaryBuilder.append(counter.createDenotationTypeEnum().string())
                }
                summaryBuilder.append("\n")
                if (counter == meter.counters.last()) {
                    summaryBuilder.append("\n")
                }
            }
        }
        return SpannedString(summaryBuilder)
    }

    fun getMeterReadings(readingId: String? = null, housenumber: Int? = null) {
        // The lambda's result feeds the success block at the end, which builds the summary, stores
        // the reading id as text and shows the TME reason text when the mark reason is TME and the
        // required-reading text otherwise.
        execute({
            when {
                // A reading id needs a house number, and a null one makes !! throw.
                readingId != null -> appModel.meterReadingsModel.fetchMeterReadings(readingId, housenumber!!)
                else -> {
                    // Serve cached meter data while it is still valid
                    val cachedMeterData = meterDataCache
                    if (cachedMeterData != null &&
                        cachedMeterData.notExpired(BaseSubmitMeterReadingsViewModel.METER_DATA_TTL_MILLIS, timeProvider)
                    ) {
                        // Wrapping the cached item in Success gives it the same result type as a
                        // fetch, so the success block handles both alike.
                        Success(cachedMeterData.item)
                    } else {
                        appModel.meterReadingsModel.fetchMeterReadings()
                    }
                }
            }
        },
            success = { meterData ->
                this.meterSummary.value = createSummaryForCounters(meterData)
                this.readingMark.value = meterData.readingId.toString()
                this.description.value =
                    if (meterData.markReasonEnum == MarkReasonEnum.TME) L.meterReadings.tme.reason() else L.meterReadings.required.reason()
            })
    }

    fun trackOnChatButtonClicked(content: String) {
        analyticsEvents.sendButtonEvent(
            content = content,
            screenName = SERVICE_SUBMIT_METER_READINGS.screenName,
            componentType = "button",
            componentVariant = "Open a chat"
        )
    }

    fun trackOnCloseButtonClicked() {
        // Unlike the other two events, the content here is a fixed "Close" rather than the visible
        // button label.
        analyticsEvents.sendButtonEvent(
            content = "Close",
            screenName = SERVICE_SUBMIT_METER_READINGS.screenName,
            componentType = "button",
            componentVariant = "Submit meter readings - Close"
        )
    }

    fun trackOnNextButtonClicked(buttonText: String) {
        analyticsEvents.sendButtonEvent(
            content = buttonText,
            screenName = SERVICE_SUBMIT_METER_READINGS.screenName,
            componentType = "button",
            componentVariant = "Next"
        )
    }
}
