/*
 * Applies a Radius to a CurrentUsageTile through one of three corner-setting methods, picked by
 * the integer given at construction.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles;

import com.seldavan.enecoapp.util.drawables.Radius;

import kotlin.jvm.functions.Function1;

public final class CurrentUsageTileCallback implements Function1 {
    public final int variant;
    public final CurrentUsageTile tile;

    public CurrentUsageTileCallback(CurrentUsageTile currentUsageTile, int i) {
        this.variant = i;
        this.tile = currentUsageTile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return CurrentUsageTile.access$applyCardCornersThird(this.tile, (Radius) value);
            case 1:
                return CurrentUsageTile.access$applyCardCorners(this.tile, (Radius) value);
            // Variant 2 and any value other than 0 or 1 use the second corner method.
            default:
                return CurrentUsageTile.access$applyCardCornersSecond(this.tile, (Radius) value);
        }
    }
}
