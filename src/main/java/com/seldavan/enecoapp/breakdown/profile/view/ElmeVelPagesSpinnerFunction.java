/*
 * Adapts the ElmeVelPages form handlers to a one-argument callback. Spinner selections,
 * item-selector picks and profile changes all reach a static handler together with the stored
 * pages and view model. The variant set at construction chooses both the handler and the type the
 * value is cast to.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;
import com.seldavan.enecoapp.common.views.FastItemSelector;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;

import kotlin.jvm.functions.Function1;

public final class ElmeVelPagesSpinnerFunction implements Function1 {
    public final int variant;
    public final ElmeVelViewModel viewModel;
    public final ElmeVelPages pages;

    /**
     * Always fixes variant 0, the profile-change case.
     */
    public ElmeVelPagesSpinnerFunction(ElmeVelPages pages, ElmeVelViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    ElmeVel profile = (ElmeVel) value;
                    // This handler takes the view model before the pages object, the reverse of
                    // every other case here.
                    return ElmeVelPages.onProfileChanged(viewModel, pages, profile);
                }
            case 1:
                {
                    // Variants 1 to 3 expect a SpinnerItem and differ only in which form field's
                    // handler receives it.
                    SpinnerItem item = (SpinnerItem) value;
                    return ElmeVelPages.onBuildingSpinnerSelected(pages, viewModel, item);
                }
            case 2:
                {
                    SpinnerItem item = (SpinnerItem) value;
                    return ElmeVelPages.onLivingAreaSpinnerSelected(pages, viewModel, item);
                }
            case 3:
                {
                    SpinnerItem item = (SpinnerItem) value;
                    return ElmeVelPages.onConstructionSpinnerSelected(pages, viewModel, item);
                }
            case 4:
                {
                    FastItemSelector.Item item = (FastItemSelector.Item) value;
                    return ElmeVelPages.onHouseholdItemSelected(pages, viewModel, item);
                }
            // Variant 4 and any unmatched variant, including negatives, take a
            // FastItemSelector.Item. Variant 4 goes to the household handler and everything else
            // goes here to the appliance handler.
            default:
                {
                    FastItemSelector.Item item = (FastItemSelector.Item) value;
                    return ElmeVelPages.onApplianceItemSelected(pages, viewModel, item);
                }
        }
    }

    public ElmeVelPagesSpinnerFunction(ElmeVelPages pages, ElmeVelViewModel viewModel, int variant) {
        this.variant = variant;
        this.pages = pages;
        this.viewModel = viewModel;
    }
}
