/*
 * Supplies one of three values read from a StukjeZonActivity through a no-argument Kotlin
 * function, with the value chosen by the variant given at construction.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import kotlin.jvm.functions.Function0;

public final class StukjeZonActivityProvider implements Function0 {
    // Selects which value of the activity this function provides.
    public final int variant;
    public final StukjeZonActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        StukjeZonActivity stukjeZonActivity = this.activity;
        // Variant 0 reads the flow type, variant 1 the cross-sell code, and every other value the
        // selected amount. Each invoke calls the activity's static reader again rather than
        // caching the value.
        switch (i) {
            case 0:
                return StukjeZonActivity.readFlowType(stukjeZonActivity);
            case 1:
                return StukjeZonActivity.readCrossSellCode(stukjeZonActivity);
            default:
                return StukjeZonActivity.readSelectedAmount(stukjeZonActivity);
        }
    }

    public StukjeZonActivityProvider(StukjeZonActivity stukjeZonActivity, int i) {
        this.variant = i;
        this.activity = stukjeZonActivity;
    }
}
