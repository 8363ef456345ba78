package com.seldavan.enecoapp.ui.navigation;

import kotlin.jvm.functions.Function0;

import l2.I_2;

/**
 * Second holder for navigation callbacks that share a controller, with its own id space starting
 * at 0.
 */
public final class NavigatorRouteAltFunction implements Function0 {
    // Selects which navigation call invoke() runs.
    public final int functionId;
    public final I_2 navHostController;

    public NavigatorRouteAltFunction(I_2 navHostController, int i) {
        this.functionId = i;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke() {
        I_2 navHostController = this.navHostController;
        // Only 0 opens the price cap service message info; every other id navigates up or
        // finishes.
        switch (this.functionId) {
            case 0:
                return SolarHeatpumpNavigation.navigateToPriceCapServiceMessageInfo(navHostController);
            default:
                return YearOverviewInfoNavigation.navigateUpOrFinish(navHostController);
        }
    }
}
