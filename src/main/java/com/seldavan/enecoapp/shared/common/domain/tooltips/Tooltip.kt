/*
 * Pairs a tooltip type with its state and passes both visibility checks straight to that state.
 */
package com.seldavan.enecoapp.shared.common.domain.tooltips

import kotlinx.serialization.Serializable

@Serializable
data class Tooltip(
    val type: TooltipType,
    val state: TooltipState,
) {
    fun alreadyShown(): Boolean = state.alreadyShown()

    fun shouldShow(): Boolean = state.shouldShow()
}
