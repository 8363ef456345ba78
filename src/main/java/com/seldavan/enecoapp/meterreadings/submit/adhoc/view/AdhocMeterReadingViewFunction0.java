/*
 * Wraps the view's increment and decrement actions as a no-argument Function0 so they can be
 * passed as callbacks, with the stored index deciding which one runs.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view;

import kotlin.jvm.functions.Function0;

public final class AdhocMeterReadingViewFunction0 implements Function0 {
    public final int index;

    public AdhocMeterReadingViewFunction0(AdhocMeterReadingView adhocMeterReadingView, int i) {
        this.index = i;
        this.view = adhocMeterReadingView;
    }
    public final AdhocMeterReadingView view;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 increments; any other value decrements.
        switch (this.index) {
            case 0:
                return AdhocMeterReadingView.onIncrement(this.view);
            default:
                return AdhocMeterReadingView.onDecrement(this.view);
        }
    }
}
