/*
 * Each tooltip kind carries its starting TooltipState, so a fresh state begins at count zero and
 * undismissed.
 */
package com.seldavan.enecoapp.shared.network.domain.tooltips

enum class TooltipType(
    val initialState: TooltipState,
) {
    /**
     * Passes shouldShow only while showCount is exactly 3.
     */
    GRAPH_SCALE_AMOUNT_USAGE_TOGGLE(
        TooltipState(showAfterCount = 3, hideAfterCount = 4)
    ),

    GRAPH_SETTINGS(
        TooltipState(showAfterCount = 2, hideAfterCount = 3)
    ),

    MANAGE_WIDGETS(
        TooltipState(showAfterCount = 1, hideAfterCount = 2)
    ),

    GRAPH_COMPARE_BUDGET(
        TooltipState(showAfterCount = 1, hideAfterCount = 2)
    )
}
