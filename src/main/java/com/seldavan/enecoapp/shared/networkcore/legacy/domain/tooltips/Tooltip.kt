/*
 * Pairs a tooltip type with its serializable counter state and hands both visibility checks to
 * that state.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips

import kotlinx.serialization.Serializable

@Serializable
data class Tooltip(
    val type: TooltipType,
    val state: TooltipState
) {
    fun alreadyShown(): Boolean {
        return state.alreadyShown()
    }

    fun shouldShow(): Boolean {
        return state.shouldShow()
    }
}
