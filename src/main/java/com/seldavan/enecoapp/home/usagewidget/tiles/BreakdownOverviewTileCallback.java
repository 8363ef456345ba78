/*
 * Passes one observed value to a BreakdownOverviewTile, picked by the constructor's integer:
 * loading state, breakdown visibility, or a new set of breakdown entries.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles;

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries;

import kotlin.jvm.functions.Function1;

public final class BreakdownOverviewTileCallback implements Function1 {
    public final int variant;
    public final BreakdownOverviewTile tile;

    public BreakdownOverviewTileCallback(BreakdownOverviewTile breakdownOverviewTile, int i) {
        this.variant = i;
        this.tile = breakdownOverviewTile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return BreakdownOverviewTile.access$setLoadingState(this.tile, (Boolean) value);
            case 1:
                return BreakdownOverviewTile.access$setBreakdownsVisibleState(this.tile, (Boolean) value);
            // Reached by any variant other than 0 or 1.
            default:
                return BreakdownOverviewTile.access$applyBreakdownEntries(this.tile, (BreakdownEntries) value);
        }
    }
}
