/*
 * Enum pairing each tooltip kind with the TooltipState it starts from; the state is built once
 * when the constant is initialised, so every getInitialState call on a constant returns that same
 * instance.
 */
package com.seldavan.enecoapp.shared.common.domain.tooltips;

import org.jetbrains.annotations.NotNull;

public enum TooltipType {
    GRAPH_SCALE_AMOUNT_USAGE_TOGGLE(new TooltipState(3, 4, 0, false, 12, null)),
    GRAPH_SETTINGS(new TooltipState(2, 3, 0, false, 12, null)),
    MANAGE_WIDGETS(new TooltipState(1, 2, 0, false, 12, null)),
    GRAPH_COMPARE_BUDGET(new TooltipState(1, 2, 0, false, 12, null));
    
    private final TooltipState initialState;

    private TooltipType(TooltipState tooltipState) {
        this.initialState = tooltipState;
    }

    @NotNull
    public final TooltipState getInitialState() {
        return this.initialState;
    }
}
