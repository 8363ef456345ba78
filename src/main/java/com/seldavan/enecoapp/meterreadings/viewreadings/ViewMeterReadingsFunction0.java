/*
 * Exposes the readings overview's retry and refresh actions as Function0 callbacks bound to the
 * activity, returning the static handler's result.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings;

import kotlin.jvm.functions.Function0;

public final class ViewMeterReadingsFunction0 implements Function0 {
    public final int index;

    public ViewMeterReadingsFunction0(ViewMeterReadingsActivity viewMeterReadingsActivity, int i) {
        this.index = i;
        this.activity = viewMeterReadingsActivity;
    }
    public final ViewMeterReadingsActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 retries; any other index refreshes.
        switch (this.index) {
            case 0:
                return ViewMeterReadingsActivity.onRetry(this.activity);
            default:
                return ViewMeterReadingsActivity.onRefresh(this.activity);
        }
    }
}
