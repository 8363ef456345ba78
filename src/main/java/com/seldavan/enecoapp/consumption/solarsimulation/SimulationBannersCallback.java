/*
 * Adapts two static change handlers of SimulationBannersView to a one-argument Kotlin function,
 * picking the handler by the variant given at construction and returning its result.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning;

import kotlin.jvm.functions.Function1;

public final class SimulationBannersCallback implements Function1 {
    // Selects which callback of the view this function forwards to.
    public final int variant;
    public final SimulationBannersView bannersView;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        SimulationBannersView simulationBannersView = this.bannersView;
        // Variant 0 casts the argument to Transitioning, and any other value casts it to Boolean.
        // The argument type must therefore match the variant, or the cast throws.
        switch (i) {
            case 0:
                return SimulationBannersView.onTransitioningChanged(simulationBannersView, (Transitioning) obj);
            default:
                return SimulationBannersView.onVisibilityChanged(simulationBannersView, (Boolean) obj);
        }
    }

    public SimulationBannersCallback(SimulationBannersView simulationBannersView, int i) {
        this.variant = i;
        this.bannersView = simulationBannersView;
    }
}
