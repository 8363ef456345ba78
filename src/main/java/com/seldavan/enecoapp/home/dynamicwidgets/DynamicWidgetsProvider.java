/*
 * Creates a dynamic home widget on demand through DynamicWidgetsRecyclerView, with the widget kind
 * fixed by the integer given at construction. There are thirteen kinds. The numbering does not
 * match DynamicWidgetItemHandler: variant 0 here creates the MitaNex tile, while the handler
 * removes it under variant 4.
 */
package com.seldavan.enecoapp.home.dynamicwidgets;

import kotlin.jvm.functions.Function0;

public final class DynamicWidgetsProvider implements Function0 {
    /**
     * Selects the factory method called in invoke and never changes after construction.
     */
    public final int variant;
    public final DynamicWidgetsRecyclerView view;

    public DynamicWidgetsProvider(DynamicWidgetsRecyclerView dynamicWidgetsRecyclerView, int i) {
        this.variant = i;
        this.view = dynamicWidgetsRecyclerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DynamicWidgetsRecyclerView.access$createMitaNexTile(this.view);
            case 1:
                return DynamicWidgetsRecyclerView.access$createShortcutWidget1(this.view);
            case 2:
                return DynamicWidgetsRecyclerView.access$createShortcutWidget6(this.view);
            case 3:
                return DynamicWidgetsRecyclerView.access$createShortcutWidget0(this.view);
            case 4:
                return DynamicWidgetsRecyclerView.access$createCurrentUsageTile(this.view);
            case 5:
                return DynamicWidgetsRecyclerView.access$createShortcutWidget11(this.view);
            case 6:
                return DynamicWidgetsRecyclerView.access$createShortcutWidget2(this.view);
            case 7:
                return DynamicWidgetsRecyclerView.access$createEnergyRadarWidget(this.view);
            case 8:
                return DynamicWidgetsRecyclerView.access$createBreakdownCategoryTile(this.view);
            case 9:
                return DynamicWidgetsRecyclerView.access$createBreakdownOverviewTile(this.view);
            case 10:
                return DynamicWidgetsRecyclerView.access$createActualEnergyPointerTile(this.view);
            case 11:
                return DynamicWidgetsRecyclerView.access$createActualEnergyDayTile(this.view);
            // Variant 12 and any value outside 0 to 11 create the actual-energy graph tile.
            default:
                return DynamicWidgetsRecyclerView.access$createActualEnergyGraphTile(this.view);
        }
    }
}
