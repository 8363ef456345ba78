/*
 * Wraps one of two UsageView actions as a Runnable: index 0 calls showScaleToggleTooltipNow, and
 * any other index calls refreshGraph.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

public final class UsageViewRunnable implements Runnable {
    public final int which;
    public final UsageView view;

    public UsageViewRunnable(UsageView view, int which) {
        this.which = which;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                UsageView.showScaleToggleTooltipNow(view);
                return;
            default:
                UsageView.refreshGraph(view);
                return;
        }
    }
}
