/*
 * Holds the solar panels banner state: the counted showings, dismissal, and the epoch-millisecond
 * time of the last counted showing. Each method returns a changed copy, so callers must keep the
 * result.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.minutes

@Serializable
data class SolarPanelsWidget(
    val numberOfTimesSolarPanelsBannerIsShown: Int = 0,
    val dismissed: Boolean = false,
    val lastShown: Long? = null) {
    // A showing is counted at most once per 10 minutes.
    fun incrementCount(): SolarPanelsWidget {
        lastShown?.let {
            // With lastShown at 12:00, a call at 12:05 returns this unchanged; at 12:11 it counts
            // one and sets lastShown to now.
            if (it < Clock.System.now().minus(10.minutes).toEpochMilliseconds())
                return copy(
                    numberOfTimesSolarPanelsBannerIsShown = numberOfTimesSolarPanelsBannerIsShown+1,
                    lastShown = Clock.System.now().toEpochMilliseconds())
            else return this
        } ?: return copy(
            numberOfTimesSolarPanelsBannerIsShown = numberOfTimesSolarPanelsBannerIsShown+1,
            lastShown = Clock.System.now().toEpochMilliseconds())
    }
    fun dismiss(): SolarPanelsWidget {
        return copy(
            dismissed = true)
    }
    /**
     * True while the count is below threshold, so a threshold of 0 is never passed.
     */
    fun notThresholdReached(threshold: Int) = numberOfTimesSolarPanelsBannerIsShown < threshold
}
