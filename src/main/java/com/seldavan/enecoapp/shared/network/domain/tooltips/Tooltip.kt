/*
 * Pairs a tooltip type with its state, and answers both display checks by delegating to that
 * state.
 */
package com.seldavan.enecoapp.shared.network.domain.tooltips

import kotlinx.serialization.Serializable

@Serializable
data class Tooltip(
    val type: TooltipType,
    val state: TooltipState
) {
    fun alreadyShown() = state.alreadyShown()
    fun shouldShow() = state.shouldShow()
}
