/*
 * Wraps EnergyReportDetailTotalView as a Kotlin one-argument function. Depending on the selector
 * given at construction, it forwards either a DownloadStatus or a request id to the view's static
 * handlers.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail;

import com.seldavan.enecoapp.util.download.DownloadStatus;

import kotlin.jvm.functions.Function1;

public final class EnergyReportDetailTotalViewCallback implements Function1 {
    public final int classId;
    public final EnergyReportDetailTotalView view;

    public EnergyReportDetailTotalViewCallback(EnergyReportDetailTotalView energyReportDetailTotalView, int i) {
        this.classId = i;
        this.view = energyReportDetailTotalView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return EnergyReportDetailTotalView.onDownloadStatusChanged(this.view, (DownloadStatus) obj);
            default:
                // The argument is unboxed from Long, so a null value reaching this branch throws
                // NullPointerException.
                return EnergyReportDetailTotalView.onRequestIdChanged(this.view, ((Long) obj).longValue());
        }
    }
}
