/*
 * Immutable tooltip counter; show() returns an incremented copy, which callers must store.
 */
package com.seldavan.enecoapp.shared.network.domain.tooltips

import kotlinx.serialization.Serializable

@Serializable
data class TooltipState(
    val showAfterCount: Int,
    val hideAfterCount: Int,
    val showCount: Int = 0,
    val userDismissed: Boolean = false,
) {
    fun show(): TooltipState = copy(showCount = showCount + 1)

    fun alreadyShown(): Boolean = showCount >= hideAfterCount

    /**
     * Half-open window: with showAfterCount 2 and hideAfterCount 3, only showCount 2 passes.
     */
    fun shouldShow(): Boolean
        = !userDismissed && showCount in showAfterCount ..< hideAfterCount
}
