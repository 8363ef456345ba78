/*
 * Supplies a preview from AddableWidgetsRecyclerView on demand, with the preview picked by the
 * integer given at construction. One class covers eleven preview kinds, from breakdown and
 * shortcut previews to several actual-energy and conventional previews. The caller gets back
 * whatever the matching accessor returns.
 */
package com.seldavan.enecoapp.home.dynamicwidgets;

import kotlin.jvm.functions.Function0;

public final class AddableWidgetsProvider implements Function0 {
    /**
     * Fixed for the life of the object; it selects the preview branch in invoke.
     */
    public final int variant;
    public final AddableWidgetsRecyclerView view;

    public AddableWidgetsProvider(AddableWidgetsRecyclerView addableWidgetsRecyclerView, int i) {
        this.variant = i;
        this.view = addableWidgetsRecyclerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AddableWidgetsRecyclerView.access$getBreakdownCategoryPreview(this.view);
            case 1:
                return AddableWidgetsRecyclerView.access$getShortcutsPreview(this.view);
            case 2:
                return AddableWidgetsRecyclerView.access$getEnergyRadarPreview(this.view);
            case 3:
                return AddableWidgetsRecyclerView.access$getBreakdownOverviewPreview(this.view);
            case 4:
                return AddableWidgetsRecyclerView.access$getActualEnergyPreview(this.view);
            case 5:
                return AddableWidgetsRecyclerView.access$getActualEnergyDayPreview(this.view);
            case 6:
                return AddableWidgetsRecyclerView.access$getActualEnergyGraphPreview(this.view);
            case 7:
                return AddableWidgetsRecyclerView.access$getConventionalPreview4(this.view);
            case 8:
                return AddableWidgetsRecyclerView.access$getConventionalPreview3(this.view);
            case 9:
                return AddableWidgetsRecyclerView.access$getConventionalPreview2(this.view);
            // Variant 10 and any value outside 0 to 9, negatives included, end up in the plain
            // conventional preview.
            default:
                return AddableWidgetsRecyclerView.access$getConventionalPreview(this.view);
        }
    }
}
