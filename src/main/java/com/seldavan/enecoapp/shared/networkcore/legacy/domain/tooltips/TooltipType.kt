/*
 * Lists the tooltip kinds, each with a starting state whose thresholds decide which show count
 * makes it visible.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips

enum class TooltipType(val initialState: TooltipState) {
    /**
     * Every entry leaves a one-count window; here only showCount 3 shows.
     */
    GRAPH_SCALE_AMOUNT_USAGE_TOGGLE(initialState = TooltipState(showAfterCount = 3, hideAfterCount = 4)),
    GRAPH_SETTINGS(initialState = TooltipState(showAfterCount = 2, hideAfterCount = 3)),
    MANAGE_WIDGETS(initialState = TooltipState(showAfterCount = 1, hideAfterCount = 2)),
    GRAPH_COMPARE_BUDGET(initialState = TooltipState(showAfterCount = 1, hideAfterCount = 2)),
}
