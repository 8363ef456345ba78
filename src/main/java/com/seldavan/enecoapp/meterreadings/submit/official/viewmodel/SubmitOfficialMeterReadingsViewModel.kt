/*
 * Runs the step-by-step flow for submitting an official meter reading. It keeps the page, button,
 * bottom-sheet, scroll, title and torch state as LiveData for the view to observe. `toNextPage`
 * validates the active page and then does one of five things: moves forward, switches the buttons
 * to "further", opens the deviation-reason sheet, submits, or scrolls to the conditions checkbox.
 * `toPreviousPage` and `handleBackPress` move backward or close the sheet. After a successful
 * submit, a realtime CyneVia fetch picks the final screen. Analytics calls build screen names from
 * the current page's product type.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.viewmodel



import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.AppLogger


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.meterreadings.common.BaseSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.common.Page.ReadingPage
import com.seldavan.enecoapp.meterreadings.common.Page.SummaryPage
import com.seldavan.enecoapp.meterreadings.common.PageValidationEnum
import com.seldavan.enecoapp.meterreadings.common.SubmitNavigationState
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.CloseReason
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia

import kotlin.math.max
import kotlin.math.min

/**
 * manages the data for the view of submitting a regular, official meterreading
 */
class SubmitOfficialMeterReadingsViewModel(
    timeProvider: TimeProvider,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val appModel: AppModel,
    private val analyticsEvents: AnalyticsEvents,
    coroutineScope: CoroutineScope? = null,
    sendEventUseCase: SendEventUseCase

) : BaseSubmitMeterReadingsViewModel(
    timeProvider,
    contextProvider,
    backgroundDispatcher,
    appModel,
    coroutineScope,
    sendEventUseCase
) {
    val currentPageValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val torchEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as Initial and is updated only by the navigation methods, which pick Initial, Next,
     * Summary, Further or FurtherFirstPage.
     */
    val navButtonsState: MutableLiveData<NavButtonsState> = MutableLiveData(
        NavButtonsState.Initial()
    )

    // first is the state of the deviation reason sheet: STATE_EXPANDED opens it for the page in second,
    // STATE_COLLAPSED closes it
    val deviationReasonPageState: MutableLiveData<Pair<Int, Page.ReadingPage?>> = MutableLiveData(
        Pair(
            BottomSheetBehavior.STATE_COLLAPSED,
            null
        )
    )

    /**
     * Counts "next" presses on a page that has only range errors. The first such press switches
     * the buttons and the second opens the deviation sheet. Every forward or backward navigation
     * attempt resets it to 0, so a page left and revisited starts over.
     */
    private var toNextPagePressedCount = 0

    /**
     * Set to 0 after each real page change to show the top of the new page, and to 1000 when the
     * conditions checkbox must be scrolled into view.
     */
    val scrollTopPosition: MutableLiveData<Int> = MutableLiveData(0)
    val meterTitle: MutableLiveData<String> = MutableLiveData("")

    /**
     * torchEnabled starts with no value, and map only runs once its source has a value, so this
     * text stays unset until toggleTorch is first called.
     */
    val torchStateText: LiveData<String> =
        torchEnabled.map {
            if (it) contextProvider.getStringResource(R.string.l_meterReadings_torch_on)
            else contextProvider.getStringResource(R.string.l_meterReadings_torch_off)
        }

    /**
     * @param screenNameBase The value that is always needed in the beginning of the unique name, e.g. SERVICE_SUBMIT_METER_READINGS.screenName or SERVICE_SUBMIT_METER_READINGS_DEVIATION.screenName.
     */
    private fun buildScreenNameWithProductTypePostfix(screenNameBase: String = Analytics.Screen.SERVICE_SUBMIT_METER_READINGS.screenName): String {
        // The product type name has each space replaced by "-" and a "/" appended. For example,
        // base "x" and name "two words" give "xtwo-words/". A missing page or empty name yields
        // just the base.
        val productTypeName = currentPage?.pageAnalyticsUtil?.mapProductTypeToString() ?: ""
        val productType = if (productTypeName.isNotEmpty()) "${
        productTypeName.replace(" ", "-")
        }/"
        else productTypeName

        return "$screenNameBase$productType"
    }

    /**
     * Returns an empty string when there is no current page or the page is neither a reading nor a
     * summary page.
     */
    private fun getCurrentMeterTitle(context: ContextProvider): String {
        // if current page is a reading page, title should be about the commodity.
        // On the summary page, title is summary title
        return when (val meterPage = currentPage) {
            is ReadingPage -> context.getStringResource(meterPage.meter.productTypeEnum.stringResource())
            is SummaryPage -> context.getStringResource(R.string.l_meterReadings_summary_title)
            else -> ""
        }
    }

    /**
     * Moves one page forward and returns whether the index actually changed. It also resets the
     * range-error press count and refreshes buttons and the sheet.
     */
    private fun navigateToNextPage(pages: List<Page>): Boolean {
        var newPageIndex = 0
        var navigated = false
        toNextPagePressedCount = 0
        // Clamped to the last page. With 3 pages and index 2, min(3, 2) = 2, so the index stays
        // put and the method returns false.
        newPageIndex =
            min(
                activePageIndex.getValueOrDefault(0) + 1,
                pages.size - 1
            )
        navigated = if (newPageIndex != activePageIndex.getValueOrDefault(0)) true else false

        activePageIndex.value = newPageIndex
        // Shows summary buttons when the page just reached is the summary page, and the normal
        // Next buttons otherwise.
        navButtonsState.value =
            if (this.pages.value?.get(activePageIndex.getValueOrDefault(0)) is Page.SummaryPage
            )
                NavButtonsState.Summary()
            else
                NavButtonsState.Next()

        // Closes the deviation sheet so it is not left open for the page being left.
        deviationReasonPageState.value = Pair(
            BottomSheetBehavior.STATE_COLLAPSED,
            null
        )
        return navigated
    }

    private fun retrieveRealtimeCyneVia(meterData: MeterData) {
        // Fetches by the submitted reading's id as a string. The fetch outcome, not the submit
        // itself, decides where the flow ends.
        execute(
            { appModel.meterReadingsModel.fetchRealtimeCyneVia(meterData.readingId.toString()) },
            failure = {
                onRealtimeCyneViaError(
                    meterData,
                    it
                )
            }
        ) { onRealtimeCyneViaLoaded(meterData, it) }
    }

    private fun onRealtimeCyneViaError(meterData: MeterData, failure: Failure<*>) {
        // A failed fetch is only logged and still leads to the thank-you screen, so the finished
        // submit is never blocked by it.
        AppLogger.e("An error occurred retrieving the realtime cynevia. Navigating to thank you.")
        afterSubmitNavigationState.value = SubmitNavigationState.ThankYou(meterData.isTmeReading)
    }

    private fun onRealtimeCyneViaLoaded(meterData: MeterData, realtimeCyneVia: RealtimeCyneVia) {
        // Shows the realtime CyneVia screen only when the result reports it as available, and
        // falls back to thank-you otherwise.
        afterSubmitNavigationState.value = if (realtimeCyneVia.isCyneViaAvailable())
            SubmitNavigationState.ShowRealtimeCyneVia(realtimeCyneVia)
        else
            SubmitNavigationState.ThankYou(meterData.isTmeReading)
    }

    private fun scrollToConditionsCheckBox() {
        // uses workaround: instead of calculating the actual scroll position, we just set it to huge value
        scrollTopPosition.value = 1000
    }

    /**
     * Uses the product type of the page whose pen icon was tapped, which need not be the active
     * page, and always reports the check screen.
     */
    private fun trackOnEditReadingPenIconClicked(editRequestedPage: ReadingPage) {
        val productTypeString = editRequestedPage.pageAnalyticsUtil.mapProductTypeToString()
        analyticsEvents.sendButtonEvent(
            content = Analytics.Content.ADJUST_METER_READING_WITH_PRODUCT_TYPE(
                productTypeString
            ),
            screenName = Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_CHECK.screenName,
            componentType = "button",
            componentVariant = "Adjust meter reading"
        )
    }

    /**
     * Called from toNextPage right after submitMeterReadings when the conditions are accepted. It
     * does not wait for submitSuccess.
     */
    private fun trackOnFunnelCompleted() {
        analyticsEvents.sendFunnelEvent(
            funnelName = "meterreadings flow - periodic", // FIXME this is hardcoded in two places or more.
            currentStep = "Confirm",
            isStart = false,
            isCompleted = true
        )
    }

    /**
     * @param buttonContent  Content of the pressed button, sent with the button event.
     * @param isSubmitting If the coming next click is the submit, since it has to send a different screen name than all of the others.
     */
    private fun trackOnNextPageClicked(buttonContent: String, isSubmitting: Boolean) {
        // Evaluated before the page is validated, so presses that do not navigate are tracked as
        // well.
        val screenName = if (isSubmitting) {
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_CHECK.screenName
        } else {
            buildScreenNameWithProductTypePostfix()
        }
        analyticsEvents.sendButtonEvent(
            content = buttonContent,
            screenName = screenName,
            componentType = "button",
            componentVariant = "Next"
        )
    }

    private fun trackOnPreviousButtonClicked(buttonContent: String) {
        analyticsEvents.sendButtonEvent(
            content = buttonContent,
            screenName = buildScreenNameWithProductTypePostfix(),
            componentType = "button",
            componentVariant = "Previous"
        )
    }

    /**
     * handles what should happen after the deviation reason bottom sheet was closed
     */
    fun afterCloseBottomSheet(closeReason: CloseReason) {
        // Only a valid submitted reason moves on. toNextPage then validates the active page again
        // rather than the page the sheet was opened for. Any other close reason leaves pages and
        // sheet state unchanged here.
        when (closeReason) {
            CloseReason.SUBMITTED_AND_VALID -> {
                // navigate to next page
                toNextPage()
            }
            else -> {
            }
        }
    }

    override fun afterInit(contextProvider: ContextProvider) {
        // The title is read from currentPage before the index is reset to 0.
        meterTitle.value = this.getCurrentMeterTitle(contextProvider)
        activePageIndex.value = 0
    }

    fun editReadings(page: Page.ReadingPage) {
        trackOnEditReadingPenIconClicked(page)
        // Falls back to an empty list when pages has no value. indexOf compares with equals, and a
        // page not in the list gives -1, leaving the index unchanged; the analytics event is sent
        // either way.
        val editPageIndex = pages.getValueOrDefault(listOf<Page.ReadingPage>()).indexOf(page)
        if (editPageIndex != -1) {
            activePageIndex.value = editPageIndex
        }
    }

    fun editReason(page: Page.ReadingPage) {
        // Opens the deviation sheet for the page passed in, even when that page is not the active
        // one.
        deviationReasonPageState.value = Pair(
            BottomSheetBehavior.STATE_EXPANDED,
            page
        )
    }

    override fun getPersistedStateOrNew(meterData: MeterData, contextProvider: ContextProvider): State {
        // Reads the JSON stored under "meterReadingsState" and parses it with Gson into a State.
        return AppPreferences.getPreferences(contextProvider.context).getString("meterReadingsState", null)
            ?.let { AppPreferences.gson.fromJson(it, State::class.java) }
            // If we could not retrieve a state from SharedPreferences, we get a new State
            ?: State()
    }

    fun handleBackPress(previousButtonContent: String = ""): Boolean {
        // A missing value falls back to a pair whose state is not STATE_EXPANDED, so it counts as
        // a closed sheet.
        if (deviationReasonPageState.getValueOrDefault(Pair(0, null)).first == BottomSheetBehavior.STATE_EXPANDED) {
            // While the deviation sheet is open, back only closes it and reports the press as
            // handled, without changing pages.
            deviationReasonPageState.value = Pair(
                BottomSheetBehavior.STATE_COLLAPSED,
                null
            )
            return true
        }
        // With the sheet closed, back acts like Previous. It returns false on the first page so
        // the caller can handle the back press itself.
        return toPreviousPage(previousButtonContent)
    }

    /**
     * The base class handles the success first, and then the CyneVia fetch sets
     * afterSubmitNavigationState.
     */
    override fun submitSuccess(meterData: MeterData) {
        super.submitSuccess(meterData)
        retrieveRealtimeCyneVia(meterData)
    }

    /**
     * @param buttonContent  Content of the pressed button, sent with the button event.
     * @param isSubmitting If the coming next click is the submit, since it has to send a different screen name than all of the others.
     */
    fun toNextPage(buttonContent: String = "", isSubmitting: Boolean = false): Boolean {
        val pages = pages.value
        var navigated = false
        // No pages, or pages without a value (handled by the return on the active-page lookup
        // below), means nothing to do and no event is tracked.
        if (pages?.isEmpty() == true) {
            return false
        }
        val activePageIndex = activePageIndex.getValueOrDefault(0)

        val activePage: Page = pages?.get(activePageIndex) ?: return false

        // Tracked before validation, so every press is reported whatever its outcome.
        trackOnNextPageClicked(buttonContent, isSubmitting)

        // Only VALID and RANGE_INVALID_REASON_SUPPLIED can set navigated to true. The other
        // outcomes change buttons, the sheet, scrolling, or start the submit.
        when (activePage.validate()) {
            PageValidationEnum.VALID -> {
                navigated = navigateToNextPage(pages)
            }

            // An invalid page keeps the user where they are and makes sure the deviation sheet is
            // closed.
            PageValidationEnum.INVALID -> {
                deviationReasonPageState.value = Pair(
                    BottomSheetBehavior.STATE_COLLAPSED,
                    null
                )
            }

            // For example, a first press sets Further buttons (FurtherFirstPage on index 0) and
            // the count becomes 1. A second press with the errors still present opens the
            // deviation sheet for the active page instead.
            PageValidationEnum.ONLY_RANGE_ERRORS_PRESENT -> {
                if (toNextPagePressedCount == 0) {
                    navButtonsState.value =
                        if (activePageIndex == 0)
                            NavButtonsState.FurtherFirstPage()
                        else
                            NavButtonsState.Further()

                    toNextPagePressedCount++
                } else {
                    deviationReasonPageState.value = Pair(
                        BottomSheetBehavior.STATE_EXPANDED,
                        activePage as ReadingPage
                    )
                }
            }

            // Once a reason is supplied for out-of-range values, the page advances just like a
            // valid one.
            PageValidationEnum.RANGE_INVALID_REASON_SUPPLIED -> {
                navigated = navigateToNextPage(pages)
            }

            // navigated stays false here, so the title and scroll are left as they are while the
            // submit result is handled by submitSuccess.
            PageValidationEnum.CONDITIONS_ACCEPTED -> {
                submitMeterReadings()
                trackOnFunnelCompleted()
            }

            PageValidationEnum.CONDITIONS_NOT_ACCEPTED -> {
                scrollToConditionsCheckBox()
            }
        }

        // Title and scroll are refreshed only when the index really moved, not when clamped at the
        // last page.
        if (navigated) {
            meterTitle.value = this.getCurrentMeterTitle(contextProvider)
            scrollTopPosition.value = 0
        }

        return navigated
    }

    /**
     * @param buttonContent Content of the pressed button, sent with the button event.
     */
    fun toPreviousPage(buttonContent: String = ""): Boolean {
        // Returns false without tracking when pages has no value.
        val pages = pages.value ?: return false

        var newPageIndex = 0
        var navigated = false

        // Reset even when already on the first page, so the range-error sequence restarts after
        // any back press.
        toNextPagePressedCount = 0

        // Clamped at 0. From index 0, max(-1, 0) = 0, so navigated is false and only tracking and
        // the index write happen.
        newPageIndex = max(activePageIndex.getValueOrDefault(0) - 1, 0)
        navigated = if (newPageIndex != activePageIndex.getValueOrDefault(0)) true else false

        trackOnPreviousButtonClicked(buttonContent)
        activePageIndex.value = newPageIndex

        if (navigated) {
            meterTitle.value = this.getCurrentMeterTitle(contextProvider)
            scrollTopPosition.value = 0
            // Back on the first page the buttons return to their Initial state. On other pages
            // they show Next, which also clears any Further state.
            navButtonsState.value =
                if (newPageIndex == 0)
                    NavButtonsState.Initial()
                else
                    NavButtonsState.Next()
        }

        return navigated
    }

    fun toggleTorch() {
        // An unset value counts as off, so the first toggle turns the torch on.
        torchEnabled.value = !(torchEnabled.value ?: false)
    }

    fun trackOnActivePageChanged() {
        // screen name of the current page
        val screenName = if (currentPage is ReadingPage) {
            buildScreenNameWithProductTypePostfix()
        } else {
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_CHECK.screenName
        }
        analyticsEvents.sendScreenEvent(screenName = screenName)

        // funnel step of the current page
        val first = activePageIndex.getValueOrDefault(0) == 0
        analyticsEvents.sendFunnelEvent(
            funnelName = "meterreadings flow - periodic",
            currentStep = currentPage?.pageAnalyticsUtil?.getCurrentFunnelStep() ?: "",
            isStart = first,
            isCompleted = false
        )
    }

    fun trackOnCheckBoxButtonChanged(isChecked: Boolean, checkBoxText: String) {
        analyticsEvents.sendCheckBoxEvent(checkBoxText, isChecked, Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_CHECK.screenName)
    }

    fun trackOnCloseButtonClicked() {
        // Positional arguments are content, screen name, component type and variant. The variant
        // carries the product type, or an empty name when there is no current page.
        analyticsEvents.sendButtonEvent(
            "Close",
            buildScreenNameWithProductTypePostfix(),
            "button",
            Analytics.Variant.SUBMIT_METER_READINGS_OPEN_WITH_PRODUCT_TYPE(
                currentPage?.pageAnalyticsUtil?.mapProductTypeToString() ?: ""
            )
        )
    }

    fun trackOnDeviationReasonSelected(selectedReason: String) {
        // Uses the deviation screen base with the current page's product type postfix, the same
        // name as trackOnDeviationReasoningPageDisplayed.
        analyticsEvents.sendDropDownEvent(
            title = selectedReason,
            screenName = buildScreenNameWithProductTypePostfix(Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_DEVIATION.screenName)
        )
    }

    fun trackOnDeviationReasoningPageDisplayed() {
        analyticsEvents.sendScreenEvent(
            buildScreenNameWithProductTypePostfix(Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_DEVIATION.screenName)
        )
    }

    fun trackOnErrorShown(errorText: String) {
        // Reports an error banner as a single-variant content view at position 1, with the current
        // page's screen name as description.
        analyticsEvents.sendContentViewEvent(
            content = errorText,
            position = 1,
            type = "banner",
            description = buildScreenNameWithProductTypePostfix(),
            amountOfVariants = 1
        )
    }
}
