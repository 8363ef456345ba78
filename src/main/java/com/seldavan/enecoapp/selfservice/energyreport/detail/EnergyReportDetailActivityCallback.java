/*
 * Binds an EnergyReportDetailActivity, its layout binding and an EnergyReport into one Kotlin
 * one-argument function. Each value it receives goes to one of two static activity handlers: a
 * Usage goes to onTotalUsageChanged, and a List goes to buildEnergyTypeViews.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail;

import com.seldavan.enecoapp.databinding.ActivityEnergyreportDetailBinding;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EnergyReportDetailActivityCallback implements Function1 {
    public final int classId;
    public final EnergyReportDetailActivity activity;
    public final ActivityEnergyreportDetailBinding binding;
    public final EnergyReport energyReport;

    /**
     * The parameter order alone picks the branch. The order activity, report, binding fixes the
     * selector at 0, so invoke treats its argument as a Usage.
     */
    public EnergyReportDetailActivityCallback(EnergyReportDetailActivity energyReportDetailActivity, EnergyReport energyReport, ActivityEnergyreportDetailBinding activityEnergyreportDetailBinding) {
        this.classId = 0;
        this.activity = energyReportDetailActivity;
        this.energyReport = energyReport;
        this.binding = activityEnergyreportDetailBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return EnergyReportDetailActivity.onTotalUsageChanged(this.activity, this.energyReport, this.binding, (Usage) obj);
            default:
                return EnergyReportDetailActivity.buildEnergyTypeViews(this.activity, this.binding, this.energyReport, (List) obj);
        }
    }

    /**
     * The order activity, binding, report fixes the selector at 1, so invoke treats its argument
     * as a List. Calling the other constructor changes which handler runs, even with the same
     * three objects.
     */
    public EnergyReportDetailActivityCallback(EnergyReportDetailActivity energyReportDetailActivity, ActivityEnergyreportDetailBinding activityEnergyreportDetailBinding, EnergyReport energyReport) {
        this.classId = 1;
        this.activity = energyReportDetailActivity;
        this.binding = activityEnergyreportDetailBinding;
        this.energyReport = energyReport;
    }
}
