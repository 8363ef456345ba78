/*
 * Adapts three static handlers on EnergyReportBreakdownCategoryView to the Kotlin one-argument
 * function type. The selector given at construction decides whether a value goes to the pie-chart
 * selection handler, the visibility handler or the breakdown-entries handler.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail;

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries;
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem;

import kotlin.jvm.functions.Function1;

public final class EnergyReportBreakdownCategoryCallback implements Function1 {
    public final int classId;
    public final EnergyReportBreakdownCategoryView view;

    public EnergyReportBreakdownCategoryCallback(EnergyReportBreakdownCategoryView energyReportBreakdownCategoryView, int i) {
        this.classId = i;
        this.view = energyReportBreakdownCategoryView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any selector other than 0 or 1 goes to the breakdown-entries handler. If the argument's
        // type does not match the chosen branch, the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return EnergyReportBreakdownCategoryView.onPieChartItemSelected(this.view, (PieChartDataItem) obj);
            case 1:
                return EnergyReportBreakdownCategoryView.onVisibilityChanged(this.view, (Boolean) obj);
            default:
                return EnergyReportBreakdownCategoryView.onBreakdownEntriesChanged(this.view, (BreakdownEntries) obj);
        }
    }
}
