/*
 * Drives a paged flow for entering and submitting ad hoc meter readings, building on the page
 * index, pages, mode and meter data held by the base view model. It publishes the screen title,
 * the edit subtitle, a styled summary message and a submit-button state through LiveData.
 * `toNextPage` and `toPreviousPage` first mark the active page's measurements as changed, then
 * move the index within bounds, refresh the texts and derive the new button state from the one
 * before the move. Moving forward from the final page submits the readings instead, and a
 * successful submit switches navigation to the thank-you screen. The remaining public methods only
 * send analytics events about the current page.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.meterreadings.common.BaseSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.common.MeterReadingMode
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.common.SubmitNavigationState
import com.seldavan.enecoapp.meterreadings.submit.adhoc.view.AdhocMeterReadingView
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.readingsCorrect
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.check
import com.seldavan.enecoapp.shared.common.localization.summarySubtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SubmitAdhocMeterReadingsViewModel(
    timeProvider: TimeProvider,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    appModel: AppModel,
    coroutineScope: CoroutineScope? = null,
    private val analyticsEvents: AnalyticsEvents,
    private val sendEventUseCase: SendEventUseCase
) : BaseSubmitMeterReadingsViewModel(timeProvider, contextProvider, backgroundDispatcher, appModel, coroutineScope, sendEventUseCase) {

    val submitButtonState = MutableLiveData<AdhocReadingsSubmitButtonState>()
    val title = MutableLiveData<String>()
    val editReadingsSubtitle = MutableLiveData<String>()
    val summaryEditReadingsMessage = MutableLiveData<SpannedString>()

    init {
        println("Hallo")
    }

    /**
     * Missing LiveData values count as index 0 and an empty page list, so with no pages the index
     * is 0 and the last index is -1; `isLastPage` is then false.
     */
    private fun isFirstPage() = this.activePageIndex.getValueOrDefault(0) == 0
    private fun isLastPage() = this.activePageIndex.getValueOrDefault(0) == this.pages.getValueOrDefault(emptyList()).size - 1
    /**
     * True on the second-to-last page. With two pages this is also the first page, which
     * `getSubmitButtonState` handles as a first page.
     */
    private fun isLastReadingPage() = this.activePageIndex.getValueOrDefault(0) == this.pages.getValueOrDefault(emptyList()).size - 2
    /**
     * Does nothing when the index falls outside the current page list, including when that list is
     * empty.
     */
    private fun setMeasurementChangedForActivePage() {
        val active = activePageIndex.getValueOrDefault(0)
        val localPages = pages.getValueOrDefault(emptyList())

        if (active in localPages.indices) {
            localPages[active].setMeasurementsChangedForAllTypes()
        }
    }

    private fun updateTexts() {
        // Re-emit the current mode, if one is set
        mode.value?.let { mode.value = it }

        val currentMode = mode.getValueOrDefault(MeterReadingMode.ADD)

        // The last-page check comes before the mode, so the final page shows the check title even
        // in EDIT mode. A null mode is treated as ADD.
        title.value = when {
            isLastPage() ->
                Localization.selfService.readings.check()
            currentMode == MeterReadingMode.EDIT ->
                Localization.readings.edit.title()
            else ->
                contextProvider.getString(R.string.l_meterReadings_add_title)
        }
        // Becomes an empty string when there is no meter data or no reading date, and the edit
        // subtitles are still built from it.
        val meterReadingDateString = meterData?.dateOfReading?.let {
            dateFormatterShort.format(it)
        } ?: ""
        editReadingsSubtitle.value = if(currentMode == MeterReadingMode.EDIT) Localization.readings.edit.subtitle(meterReadingDateString) else ""

        // Both spans fall back to `Typeface.DEFAULT` when the font resource cannot be loaded.
        val boldSpan = CustomTypeFaceSpan(ResourcesCompat.getFont(contextProvider.context, R.font.primary_app_font_bold) ?: Typeface.DEFAULT)
        val lightSpan = CustomTypeFaceSpan(ResourcesCompat.getFont(contextProvider.context, R.font.primary_app_font_light) ?: Typeface.DEFAULT)

        // `length` holds the start offset before each append, and `this.length` after the append
        // is the end. For example, a 10-character base text gets the light span on 0..10; in EDIT
        // mode the blank lines get 10..12 at half size, and the bold date subtitle runs from 12 to
        // the end.
        summaryEditReadingsMessage.value = SpannableStringBuilder().run {
            var length = length
            append(Localization.selfService.readings.readingsCorrect())
            setSpan(
                lightSpan,
                length,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            if (currentMode == MeterReadingMode.EDIT) {
                val scaleSpan = RelativeSizeSpan(0.5f)
                length = this.length
                this.append("\n\n")
                setSpan(
                    scaleSpan,
                    length,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                length = this.length
                append(Localization.readings.edit.summarySubtitle(meterReadingDateString))
                setSpan(
                    boldSpan,
                    length,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Freezes the builder into an immutable `SpannedString` for the LiveData.
            SpannedString(this)
        }
    }

    /**
     * Also reads `isLastPage`, but only recomputes when `mode` emits; this is why `updateTexts`
     * sets `mode` to its own value after every page change.
     */
    val isEditReading = this.mode.map { mode ->
        mode == MeterReadingMode.EDIT && !isLastPage()
    }

    /**
     * With no previous state, this gives `Initial` on the first page; see `getSubmitButtonState`.
     */
    override fun afterInit(resourceProvider: ContextProvider) {
        this.submitButtonState.value = getSubmitButtonState(null)
        updateTexts()
    }

    /**
     * Gson returns null for a null JSON string, so a missing preference falls through to a fresh
     * state. The fresh state maps each counter's identification string to its decimal value. If
     * two counters share an identification, the later one in meter order overwrites the earlier.
     */
    override fun getPersistedStateOrNew(meterData: MeterData, contextProvider: ContextProvider): State {
        val preferences = AppPreferences.getPreferences(contextProvider.context).getString("meterReadingsState", null)
        val state = AppPreferences.gson.fromJson(preferences, State::class.java)

        if (state != null)
            return state

        return State().also { newState ->
            meterData.meters.flatMap { it.counters }.forEach {
                newState[it.counterIdentification.toString()] = it.decimalValue
            }
        }
    }

    /**
     * Runs the base success handling before the ThankYou state is emitted, and passes along
     * whether the reading is a TME reading.
     */
    override fun submitSuccess(meterData: MeterData) {
        super.submitSuccess(meterData)
        afterSubmitNavigationState.value = SubmitNavigationState.ThankYou(meterData.isTmeReading)
    }

    /**
     * Goes to the next page, or submits the readings on the last page
     */
    fun toNextPage() {
        // Runs before the last-page check, so the page being submitted is also marked as changed.
        setMeasurementChangedForActivePage()

        // Last page? Then submit
        if (this.isLastPage()) {
            submitMeterReadings()
            return
        }

        // This must be taken before the index moves, because the new button state depends on where
        // the user came from.
        val previousState = getSubmitButtonState(null)
        // Caps the index at the last page index.
        this.activePageIndex.value = Math.min(
            this.activePageIndex.getValueOrDefault(0) + 1,
            this.pages.getValueOrDefault(emptyList()).size - 1)

        this.updateTexts()
        this.submitButtonState.value = getSubmitButtonState(previousState)
    }

    /**
     * Will go to the previous page
     */
    fun toPreviousPage() {
        // Marks the page being left as changed even when the index is already 0 and does not move.
        setMeasurementChangedForActivePage()

        val previousState = getSubmitButtonState(null)

        this.activePageIndex.value = Math.max(
            this.activePageIndex.getValueOrDefault(0) - 1,
            0)

        this.updateTexts()
        this.submitButtonState.value = getSubmitButtonState(previousState)
    }

    /**
     * Sends the funnel's "Confirm" step with the completion flag set and the start flag cleared.
     */
    fun trackFunnelCompleted() {
        this.analyticsEvents.sendFunnelEvent("meterreadings flow - adhoc",
            "Confirm", false, true)
    }

    fun trackFunnelStep() {
        // Only the first page reports a funnel start. With no current page, the step name is
        // empty.
        val isStart = this.activePageIndex.getValueOrDefault(0) == 0
        val currentFunnelStep = this.currentPage?.pageAnalyticsUtil?.getCurrentFunnelStep() ?: ""
        this.analyticsEvents.sendFunnelEvent(
            "meterreadings flow - adhoc", currentFunnelStep, isStart, false
        )
    }

    fun trackNavigationButtonsClicked(buttonText: String, buttonType: String? = null) {
        val currentPage = this.currentPage
        val screenId = currentPage?.pageAnalyticsUtil?.getScreenNameForAnalytics(Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName) ?: ""
        // An explicit `buttonType` wins. Otherwise the summary page reports "Save" and every other
        // page reports "Next".
        val type = buttonType ?: if (currentPage is Page.SummaryPage) "Save" else "Next"
        this.analyticsEvents.sendButtonEvent(buttonText, screenId, "button",
            type)
    }

    fun trackOnCloseButtonClicked(productType: EnergyType?) {
        val currentPage = this.currentPage
        val screenId = currentPage?.pageAnalyticsUtil?.getScreenNameForAnalytics(Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName) ?: ""
        // The component variant falls back to an empty string when there is no current page or
        // analytics helper.
        this.analyticsEvents.sendButtonEvent("Close", screenId, "closeButton", currentPage?.pageAnalyticsUtil?.getComponentVariantClose() ?: "")
    }

    fun trackOnPlusMinusButtonsClicked(event: AdhocMeterReadingView.AnalyticsEvent) {
        val currentPage = this.currentPage
        val screenId = currentPage?.pageAnalyticsUtil?.getScreenNameForAnalytics(Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName) ?: ""
        // Plus maps to "Increase" and Minus maps to "Decrease".
        val cta = when(event) {
            is AdhocMeterReadingView.AnalyticsEvent.Plus -> "Increase"
            is AdhocMeterReadingView.AnalyticsEvent.Minus -> "Decrease"
        }
        this.analyticsEvents.sendButtonEvent(cta,
            screenId,
            "button",
            currentPage?.pageAnalyticsUtil?.getComponentVariantGeneral() ?: "")
    }

    /**
     * Reports the banner text against the success screen, with both numeric arguments fixed at 1.
     */
    fun trackSuccessMessageShow(text: String) {
        this.analyticsEvents.sendContentViewEvent(
            text,
            1,
            "banner",
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_SUCCESS.screenName,
            1
        )
    }

    /**
     * Worked example with three pages. On index 0 a null previous state gives `Initial`. Going to
     * index 1, the second-to-last page, after `Initial` gives `Expand`. Index 2 always gives
     * `Last`. Coming back from `Last` to index 1 gives `Normal`, and returning to index 0 from
     * `Normal` or `Expand` gives `Collapse`. Middle pages of longer flows give `Expand` only after
     * `Initial`, and `Normal` otherwise.
     */
    private fun getSubmitButtonState(previousState: AdhocReadingsSubmitButtonState?): AdhocReadingsSubmitButtonState {
        return if (this.isLastReadingPage() && !this.isFirstPage()) {
            when (previousState) {
                is AdhocReadingsSubmitButtonState.Initial -> AdhocReadingsSubmitButtonState.Expand(contextProvider.context)
                is AdhocReadingsSubmitButtonState.Last -> AdhocReadingsSubmitButtonState.Normal(contextProvider.context)
                else -> AdhocReadingsSubmitButtonState.Normal(contextProvider.context)
            }
        } else if (this.isFirstPage()) {
            // Any other previous state, including null, `Collapse` or `Last`, resets the button to
            // `Initial`.
            when (previousState) {
                is AdhocReadingsSubmitButtonState.Normal,
                is AdhocReadingsSubmitButtonState.Expand,
                -> AdhocReadingsSubmitButtonState.Collapse(contextProvider.context)
                else -> AdhocReadingsSubmitButtonState.Initial(contextProvider.context)
            }
        } else when (this.isLastPage()) {
            true -> AdhocReadingsSubmitButtonState.Last(contextProvider.context)
            else -> when (previousState) {
                is AdhocReadingsSubmitButtonState.Initial -> AdhocReadingsSubmitButtonState.Expand(contextProvider.context)
                else -> AdhocReadingsSubmitButtonState.Normal(contextProvider.context)
            }
        }
    }
}
