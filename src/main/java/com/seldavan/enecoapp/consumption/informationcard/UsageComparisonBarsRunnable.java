/*
 * Defers setting one of two comparison bar widths until the runnable runs, capturing the
 * RelativeWidths to apply. Index 0 calls setPreviousBarWidth; any other index calls
 * setCurrentBarWidth.
 */
package com.seldavan.enecoapp.consumption.informationcard;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.RelativeWidths;

public final class UsageComparisonBarsRunnable implements Runnable {
    public final int which;
    public final UsageComparisonBars bars;
    public final RelativeWidths widths;

    /**
     * Two instances with different which values can share one widths object to update both bars.
     */
    public UsageComparisonBarsRunnable(UsageComparisonBars bars, RelativeWidths widths, int which) {
        this.which = which;
        this.bars = bars;
        this.widths = widths;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                UsageComparisonBars.setPreviousBarWidth(bars, widths);
                return;
            default:
                UsageComparisonBars.setCurrentBarWidth(bars, widths);
                return;
        }
    }
}
