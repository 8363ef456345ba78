/*
 * Adapts ElmeVelBuildingPageView's static update methods to a one-argument callback. Each method
 * gets the stored page view and the incoming value, and invoke returns the method's result.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ElmeVelBuildingFunction implements Function1 {
    public final int variant;
    public final ElmeVelBuildingPageView view;

    public ElmeVelBuildingFunction(ElmeVelBuildingPageView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // The first three handlers take a List, and the default takes an ElmeVel, so the
        // value type must match the variant.
        switch (variant) {
            // Variants 0, 1 and 2 deliver building types, living areas and construction periods in
            // that order. The List is cast raw, so its element types are not checked here.
            case 0:
                return ElmeVelBuildingPageView.onBuildingTypesLoaded(view, (List) value);
            case 1:
                return ElmeVelBuildingPageView.onLivingAreasLoaded(view, (List) value);
            case 2:
                return ElmeVelBuildingPageView.onConstructionPeriodsLoaded(view, (List) value);
            // Any variant from 3 upward, or below 0, is treated as the profile update.
            default:
                return ElmeVelBuildingPageView.onProfileLoaded(view, (ElmeVel) value);
        }
    }
}
