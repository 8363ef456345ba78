/*
 * Holds immutable tooltip counters: show returns a copy with the count raised by one, and both
 * checks compare that count against two thresholds.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips

import kotlinx.serialization.Serializable

@Serializable
data class TooltipState(
    val showAfterCount: Int,
    val hideAfterCount: Int,
    val showCount: Int = 0,
    val userDismissed: Boolean = false
) {
    fun alreadyShown(): Boolean = showCount >= hideAfterCount

    /**
     * A dismissed tooltip never shows; otherwise thresholds 3 and 4 leave showCount 3 as the only
     * visible count.
     */
    fun shouldShow(): Boolean = !userDismissed && showAfterCount <= showCount && showCount < hideAfterCount

    fun show(): TooltipState {
        return copy(showCount = showCount + 1)
    }
}
