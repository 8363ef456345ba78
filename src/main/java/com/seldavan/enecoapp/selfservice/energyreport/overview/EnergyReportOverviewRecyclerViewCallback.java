/*
 * Supplies item views for EnergyReportOverviewRecyclerView as a no-argument Kotlin factory.
 * Selector 0 builds the simple item view and any other selector builds the regular item view, each
 * call delegating to a static method on the view.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview;

import kotlin.jvm.functions.Function0;

public final class EnergyReportOverviewRecyclerViewCallback implements Function0 {
    public final int classId;
    public final EnergyReportOverviewRecyclerView view;

    public EnergyReportOverviewRecyclerViewCallback(EnergyReportOverviewRecyclerView energyReportOverviewRecyclerView, int i) {
        this.classId = i;
        this.view = energyReportOverviewRecyclerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return EnergyReportOverviewRecyclerView.createSimpleItemView(this.view);
            default:
                return EnergyReportOverviewRecyclerView.createItemView(this.view);
        }
    }
}
