/*
 * Tracks a solar panels banner as immutable state: how often it was shown, whether it was
 * dismissed and when it was last shown. Every change returns a new copy.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
data class SolarPanelsWidget(
    val numberOfTimesSolarPanelsBannerIsShown: Int = 0,
    val dismissed: Boolean = false,
    val lastShown: Long? = null
) {

    fun dismiss(): SolarPanelsWidget =
        copy(dismissed = true)

    // Does not count again while the banner was shown within the last 10 minutes.
    fun incrementCount(): SolarPanelsWidget =
        lastShown?.let {
            // The return exits incrementCount with this unchanged. An older timestamp gives null,
            // so the elvis branch adds one and stores the current time.
            if (it >= Clock.System.now().minus(10.minutes).toEpochMilliseconds()) {
                return this
            } else null
        } ?: copy(
            numberOfTimesSolarPanelsBannerIsShown = numberOfTimesSolarPanelsBannerIsShown + 1,
            lastShown = Clock.System.now().toEpochMilliseconds()
        )

    /**
     * True only while the count is below threshold; for example, count 2 with threshold 3 gives
     * true, and count 3 gives false.
     */
    fun notThresholdReached(threshold: Int) =
        numberOfTimesSolarPanelsBannerIsShown < threshold
}
