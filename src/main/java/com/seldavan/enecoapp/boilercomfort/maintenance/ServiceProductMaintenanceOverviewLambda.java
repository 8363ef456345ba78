/*
 * Combines two observers of the maintenance overview screen into one Function1. Index 0 forwards
 * the shared view model's Output and any other index forwards this screen's own ViewState, each to
 * a static activity handler.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance;

import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel;

import kotlin.jvm.functions.Function1;

public final class ServiceProductMaintenanceOverviewLambda implements Function1 {
    public final int caseIndex;
    public final ServiceProductMaintenanceOverviewActivity activity;

    public ServiceProductMaintenanceOverviewLambda(ServiceProductMaintenanceOverviewActivity serviceProductMaintenanceOverviewActivity, int i) {
        this.caseIndex = i;
        this.activity = serviceProductMaintenanceOverviewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen case expects, so sending a ViewState to
        // index 0, or an Output to any other index, throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ServiceProductMaintenanceOverviewActivity.onCreate$lambda$4(this.activity, (SharedServiceProductsMaintenanceOverviewViewModel.Output) obj);
            default:
                return ServiceProductMaintenanceOverviewActivity.onCreate$lambda$2(this.activity, (ServiceProductMaintenanceOverviewViewModel.ViewState) obj);
        }
    }
}
