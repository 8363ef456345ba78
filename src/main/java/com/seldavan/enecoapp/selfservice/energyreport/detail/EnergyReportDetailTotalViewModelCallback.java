/*
 * Turns EnergyReportDetailTotalViewModel into a one-argument Kotlin callback for usage loading.
 * Selector 0 passes a Failure to onUsageLoadFailed, and any other selector passes the loaded List
 * to onUsageListLoaded.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EnergyReportDetailTotalViewModelCallback implements Function1 {
    public final int classId;
    public final EnergyReportDetailTotalViewModel viewModel;

    public EnergyReportDetailTotalViewModelCallback(EnergyReportDetailTotalViewModel energyReportDetailTotalViewModel, int i) {
        this.classId = i;
        this.viewModel = energyReportDetailTotalViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the selector does not match the type of the delivered value, the cast fails with
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return EnergyReportDetailTotalViewModel.onUsageLoadFailed(this.viewModel, (Failure) obj);
            default:
                return EnergyReportDetailTotalViewModel.onUsageListLoaded(this.viewModel, (List) obj);
        }
    }
}
