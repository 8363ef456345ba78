/*
 * Function called with each transitioning value. It casts the value, ignores it, and has the view
 * rebuild from the view model's current value.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning;

import fl.Function1;

import kotlin.jvm.internal.Lambda;

import tk.Unit;

public final class TransitioningObserverAction extends Lambda implements Function1 {
    public final SolarSimulationBannersView view;

    public TransitioningObserverAction(SolarSimulationBannersView solarSimulationBannersView) {
        super(1);
        this.view = solarSimulationBannersView;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a Transitioning throws ClassCastException here, even though the
        // result is unused.
        Transitioning transitioning = (Transitioning) obj;
        this.view.prepareRendering();
        return Unit.INSTANCE;
    }
}
