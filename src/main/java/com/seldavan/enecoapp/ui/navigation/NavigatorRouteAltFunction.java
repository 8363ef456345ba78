/*
 * Packs one of two navigation calls on a stored NavHostController into a no-argument function,
 * chosen by functionId when invoke runs.
 */
package com.seldavan.enecoapp.ui.navigation;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class NavigatorRouteAltFunction implements Function0 {
    // Selects which navigation call invoke() runs.
    public final int functionId;
    public final NavHostController navHostController;

    public NavigatorRouteAltFunction(NavHostController navHostController, int i) {
        this.functionId = i;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke() {
        NavHostController navHostController = this.navHostController;
        switch (this.functionId) {
            case 0:
                return SolarHeatpumpNavigation.navigateToPriceCapServiceMessageInfo(navHostController);
            // Every id except 0 lands here, so an unexpected id still navigates rather than
            // failing.
            default:
                return YearOverviewInfoNavigation.navigateUpOrFinish(navHostController);
        }
    }
}
