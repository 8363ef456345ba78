/*
 * Passes results of state initialisation in BaseSubmitMeterReadingsViewModel to one of three
 * static handlers and returns that handler's result. Mode 0 expects a Failure. Mode 1 and any
 * other value both expect MeterData but go to different handlers, $lambda$17 and $lambda$13
 * respectively.
 */
package com.seldavan.enecoapp.meterreadings.common;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData;

import kotlin.jvm.functions.Function1;

public final class SubmitMeterReadingsFailureCallback implements Function1 {
    // Selects which callback to dispatch to
    public final int mode;
    public final BaseSubmitMeterReadingsViewModel viewModel;

    public SubmitMeterReadingsFailureCallback(BaseSubmitMeterReadingsViewModel baseSubmitMeterReadingsViewModel, int i) {
        this.mode = i;
        this.viewModel = baseSubmitMeterReadingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type differs by branch, so a mismatched mode causes a ClassCastException at
        // the cast.
        switch (this.mode) {
            case 0:
                return BaseSubmitMeterReadingsViewModel.initializeState$lambda$21(this.viewModel, (Failure) obj);
            case 1:
                return BaseSubmitMeterReadingsViewModel.initializeState$lambda$17(this.viewModel, (MeterData) obj);
            default:
                return BaseSubmitMeterReadingsViewModel.initializeState$lambda$13(this.viewModel, (MeterData) obj);
        }
    }
}
