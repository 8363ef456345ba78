/*
 * Bridges the adhoc meter-reading screen to its view model through one Function1. The index fixed
 * at construction picks which static handler receives the stored view model and the cast argument,
 * and invoke returns that handler's result.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view;

import com.seldavan.enecoapp.meterreadings.common.MeterReadingMode;
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel;

import kotlin.jvm.functions.Function1;

public final class AdhocMeterReadingFunction1 implements Function1 {
    public final int index;

    public AdhocMeterReadingFunction1(SubmitAdhocMeterReadingsViewModel submitAdhocMeterReadingsViewModel, int i) {
        this.index = i;
        this.viewModel = submitAdhocMeterReadingsViewModel;
    }
    public final SubmitAdhocMeterReadingsViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects the analytics handler; every other index goes to the meter-reading-mode
        // handler.
        switch (this.index) {
            case 0:
                return AdhocMeterReadingPage.onAnalyticsEvent(this.viewModel, (AdhocMeterReadingView.AnalyticsEvent) obj);
            default:
                return SubmitAdhocMeterReadingsViewModel.onMeterReadingMode(this.viewModel, (MeterReadingMode) obj);
        }
    }
}
