/*
 * Packs one of three navigation calls that take two arguments into a Function2 over a stored
 * NavHostController. functionId picks the call, and invoke casts the two untyped arguments to the
 * types that call expects.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class NavigatorTwoArgFunction implements Function2 {
    // Selects which navigation call invoke() runs.
    public final int functionId;
    public final NavHostController navHostController;

    public NavigatorTwoArgFunction(NavHostController navHostController, int i) {
        this.functionId = i;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavHostController navHostController = this.navHostController;
        switch (this.functionId) {
            case 0:
                // Both arguments must be strings here; another type makes the cast throw
                // ClassCastException before any navigation happens.
                return PriceExplanationNavigation.navigateToPriceExplanation(navHostController, (String) obj, (String) obj2);
            case 1:
                // Id 1 alone expects an AlertStatus as the first argument and a String as the
                // second.
                return AdvancePaymentNavigation.navigateToAlert(navHostController, (AlertStatus) obj, (String) obj2);
            // Any id other than 0 and 1 is treated as the explanation route.
            default:
                return ExplanationNavigation.navigateToExplanation(navHostController, (String) obj, (String) obj2);
        }
    }
}
