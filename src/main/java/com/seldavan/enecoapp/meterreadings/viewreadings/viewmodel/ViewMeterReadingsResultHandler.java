/*
 * Routes results for the meter-readings view model to one of its three static handlers, chosen by
 * the kind given at construction, so one class serves as the failure, meter-data and
 * readings-loaded callback. Each call casts its single argument to the type that handler takes and
 * returns whatever the handler returns.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewMeterReadingsResultHandler implements Function1 {
    public final int kind;
    public final ViewMeterReadingsViewModel viewModel;

    public ViewMeterReadingsResultHandler(ViewMeterReadingsViewModel viewMeterReadingsViewModel, int i) {
        this.kind = i;
        this.viewModel = viewMeterReadingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 have their own cases, and every other value, such as 2 or -1, reaches the
        // readings-loaded handler. An argument of the wrong type throws ClassCastException here,
        // while null is passed on to the handler.
        switch (this.kind) {
            case 0:
                return ViewMeterReadingsViewModel.onAddMeterReadingsFailed(this.viewModel, (Failure) obj);
            case 1:
                return ViewMeterReadingsViewModel.onMeterDataReceived(this.viewModel, (MeterData) obj);
            default:
                return ViewMeterReadingsViewModel.onMeterReadingsLoaded(this.viewModel, (List) obj);
        }
    }
}
