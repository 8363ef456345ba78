/*
 * Adapts one of two BreakdownBar corner handlers to a single-argument Kotlin function, so a Radius
 * passed to invoke is routed, with the stored bar, to the handler picked by kind.
 */
package com.seldavan.enecoapp.breakdown.view;

import com.seldavan.enecoapp.util.drawables.Radius;

import kotlin.jvm.functions.Function1;

public final class BreakdownBarRadiusCallback implements Function1 {
    // Selects which BreakdownBar handler this instance forwards to.
    public final int kind;
    public final BreakdownBar bar;

    public BreakdownBarRadiusCallback(BreakdownBar breakdownBar, int kind) {
        this.kind = kind;
        this.bar = breakdownBar;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BreakdownBar.foregroundCorners(this.bar, (Radius) obj);
            // Any kind other than 0 lands here, not only 1, and the handler's result is returned
            // as is.
            default:
                return BreakdownBar.backgroundCorners(this.bar, (Radius) obj);
        }
    }
}
