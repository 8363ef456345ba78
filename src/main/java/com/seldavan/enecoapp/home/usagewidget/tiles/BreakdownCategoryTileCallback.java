/*
 * Forwards a Boolean state change to a BreakdownCategoryTile, going either to the loader handler
 * or to the breakdowns-visible handler depending on the constructor's integer.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles;

import kotlin.jvm.functions.Function1;

public final class BreakdownCategoryTileCallback implements Function1 {
    public final int variant;
    public final BreakdownCategoryTile tile;

    public BreakdownCategoryTileCallback(BreakdownCategoryTile breakdownCategoryTile, int i) {
        this.variant = i;
        this.tile = breakdownCategoryTile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return BreakdownCategoryTile.access$onLoaderChanged(this.tile, (Boolean) value);
            // Every variant other than 0 updates breakdown visibility.
            default:
                return BreakdownCategoryTile.access$onBreakdownsVisibleChanged(this.tile, (Boolean) value);
        }
    }
}
