/*
 * Exposes two static handlers of StukjeZonActivity as a one-argument Kotlin function, choosing
 * between them by the variant fixed at construction.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class StukjeZonActivityCallback implements Function1 {
    // Selects which callback of the activity this function forwards to.
    public final int variant;
    public final StukjeZonActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        StukjeZonActivity stukjeZonActivity = this.activity;
        // Variant 0 renders a PieceOfSunCommonViewModel.Output. Any other value treats the
        // argument as a StukjeZonViewModel.Navigation and passes it to handleNavigation, and a
        // mismatched argument type throws ClassCastException.
        switch (i) {
            case 0:
                return StukjeZonActivity.renderOutput(stukjeZonActivity, (PieceOfSunCommonViewModel.Output) obj);
            default:
                return StukjeZonActivity.handleNavigation(stukjeZonActivity, (StukjeZonViewModel.Navigation) obj);
        }
    }

    public StukjeZonActivityCallback(StukjeZonActivity stukjeZonActivity, int i) {
        this.variant = i;
        this.activity = stukjeZonActivity;
    }
}
