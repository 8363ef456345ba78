/*
 * Holds a view model and the MeterData being saved, so that each outcome of saveMeterReadings
 * reaches its handler together with that data. Mode 0 expects a Failure. Mode 1 and any other
 * value both expect a SubmitMeterReadingsResult but go to different handlers, $lambda$6 and
 * $lambda$7 respectively.
 */
package com.seldavan.enecoapp.meterreadings.common;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult;

import kotlin.jvm.functions.Function1;

public final class SubmitMeterReadingsCallback implements Function1 {
    // Selects which callback to dispatch to
    public final int mode;
    public final BaseSubmitMeterReadingsViewModel viewModel;
    /**
     * The meter data captured when the save is set up, which every branch passes on alongside the
     * outcome.
     */
    public final MeterData meterData;

    public SubmitMeterReadingsCallback(BaseSubmitMeterReadingsViewModel baseSubmitMeterReadingsViewModel, MeterData meterData, int i) {
        this.mode = i;
        this.viewModel = baseSubmitMeterReadingsViewModel;
        this.meterData = meterData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check in each branch, so building the callback with the
        // wrong mode for its source throws a ClassCastException when it is invoked.
        switch (this.mode) {
            case 0:
                return BaseSubmitMeterReadingsViewModel.saveMeterReadings$lambda$10(this.viewModel, this.meterData, (Failure) obj);
            case 1:
                return BaseSubmitMeterReadingsViewModel.saveMeterReadings$lambda$6(this.viewModel, this.meterData, (SubmitMeterReadingsResult) obj);
            default:
                return BaseSubmitMeterReadingsViewModel.saveMeterReadings$lambda$7(this.viewModel, this.meterData, (SubmitMeterReadingsResult) obj);
        }
    }
}
