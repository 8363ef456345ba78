/*
 * Drives the success screen after meter readings are submitted and sends analytics for its close
 * actions. isTmeFlow chooses between two sets of localized title and body strings. Each close
 * action sends a button event tagged with the submitted-success screen name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flow

class MeterReadingsSubmittedViewModelImpl(
    val isTmeFlow: Boolean,
    private val analyticsEvents: AnalyticsEvents,
) : MeterReadingsSubmittedViewModel() {
    /**
     * Each read rebuilds the Output and returns a new one-value flow wrapped in viewModelScope, so
     * a collector receives the title and body once.
     */
    override val output: FlowAdapter<Output>
        get() {
            val output =
                if (isTmeFlow) {
                    Output(
                        title = Localization.meterReadings.submitsuccess.tme.title(),
                        body = Localization.meterReadings.submitsuccess.subtitle.tme.title()
                    )
                } else {
                    Output(
                        title = Localization.meterReadings.submitsuccess.title(),
                        body = Localization.meterReadings.submitsuccess.subtitle.title()
                    )
                }
            return flow { emit(output) }.wrap(viewModelScope)
        }

    override fun trackCloseIconClick() {
        analyticsEvents.sendButtonEvent(
            "Close",
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_SUCCESS.screenName,
            "button",
            "Meter readings submitted - Close"
        )
    }

    /**
     * Unlike the icon handler, this one uses the caller's button text as the event label instead
     * of a fixed string.
     */
    override fun trackCloseButtonClick(buttonText: String) {
        analyticsEvents.sendButtonEvent(
            buttonText,
            Analytics.Screen.SERVICE_SUBMIT_METER_READINGS_SUCCESS.screenName,
            "button",
            "Meter readings submitted - Close "
        )
    }
}
