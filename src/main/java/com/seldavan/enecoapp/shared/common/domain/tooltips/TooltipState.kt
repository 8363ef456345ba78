/*
 * Counts how often a tooltip was shown, with show returning a copy one higher, and compares that
 * count to two thresholds.
 */
package com.seldavan.enecoapp.shared.common.domain.tooltips

import kotlinx.serialization.Serializable

@Serializable
data class TooltipState(
    val showAfterCount: Int,
    val hideAfterCount: Int,
    val showCount: Int = 0,
    val userDismissed: Boolean = false,
) {
    fun alreadyShown(): Boolean = showCount >= hideAfterCount

    fun shouldShow(): Boolean {
        if (userDismissed) return false
        // With thresholds 2 and 4, counts 2 and 3 show.
        return showAfterCount <= showCount && showCount < hideAfterCount
    }

    fun show(): TooltipState = copy(showCount = showCount + 1)
}
