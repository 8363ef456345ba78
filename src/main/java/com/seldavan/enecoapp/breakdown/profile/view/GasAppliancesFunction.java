/*
 * Adapts ElmeVelGasAppliancesPageView's static update methods to a one-argument callback, passing
 * the stored page view and the value cast to the type each method takes.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GasAppliancesFunction implements Function1 {
    public final int variant;
    public final ElmeVelGasAppliancesPageView view;

    public GasAppliancesFunction(ElmeVelGasAppliancesPageView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // Variants 0 and 1 expect Lists for the appliance and heater handlers, and 2 expects an
        // ElmeVel profile. The default, reached by 3 or any unmatched value, expects a Boolean for
        // visibility.
        switch (variant) {
            case 0:
                return ElmeVelGasAppliancesPageView.onApplianceListLoaded(view, (List) value);
            case 1:
                return ElmeVelGasAppliancesPageView.onHeaterListLoaded(view, (List) value);
            case 2:
                return ElmeVelGasAppliancesPageView.onProfileLoaded(view, (ElmeVel) value);
            default:
                return ElmeVelGasAppliancesPageView.onVisibilityChanged(view, (Boolean) value);
        }
    }
}
