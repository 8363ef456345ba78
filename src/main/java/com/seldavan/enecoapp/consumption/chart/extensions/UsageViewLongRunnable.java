/*
 * Runs one of three unrelated actions that each use a stored long. Index 0 calls
 * UsageView.postScaleToggleTooltip with the view and millis, and 1 formats a date error on the
 * watcher target. Any other index passes target as a View, with millis, to the balloon
 * ViewExtensionKt.a.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import android.view.View;

import com.google.android.material.datepicker.h_2;
import com.skydoves.balloon.extensions.ViewExtensionKt;

// Shared runnable for several unrelated targets that take a long argument.
public final class UsageViewLongRunnable implements Runnable {
    public final int which;
    /**
     * Typed as Object because its cast depends on which. A target that does not match its index
     * throws ClassCastException only when run executes.
     */
    public final Object target;
    public final long millis;

    /**
     * Note the order: millis comes second and target third.
     */
    public UsageViewLongRunnable(int which, long millis, Object target) {
        this.which = which;
        this.target = target;
        this.millis = millis;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                UsageView.postScaleToggleTooltip((UsageView) this.target, millis);
                return;
            case 1:
                {
                    h_2 watcher = (h_2) this.target;
                    // Non-breaking spaces keep the date on one line in the error text.
                    Object[] args = {com.google.android.material.datepicker.i_2.b(millis).replace(' ', '\u00a0')};
                    // The watcher's e field serves as the format string, with the converted date
                    // as its only argument.
                    String error = String.format(watcher.e, args);
                    watcher.a.setError(error);
                    watcher.a();
                    return;
                }
            default:
                ViewExtensionKt.a((View) this.target, millis);
                return;
        }
    }
}
