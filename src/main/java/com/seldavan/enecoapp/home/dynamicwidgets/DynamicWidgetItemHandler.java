/*
 * Handles the removal of one dynamic widget item on the DynamicWidgetsRecyclerView. Which remove
 * method runs is fixed by the integer given at construction, so twelve removal kinds share this
 * one callback type. The item passed to invoke goes straight to that method, and its return value
 * is handed back to the caller.
 */
package com.seldavan.enecoapp.home.dynamicwidgets;

import kotlin.jvm.functions.Function1;

public final class DynamicWidgetItemHandler implements Function1 {
    public final int variant;
    public final DynamicWidgetsRecyclerView view;

    public DynamicWidgetItemHandler(DynamicWidgetsRecyclerView dynamicWidgetsRecyclerView, int i) {
        this.variant = i;
        this.view = dynamicWidgetsRecyclerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 0:
                return DynamicWidgetsRecyclerView.access$onRemoveShortcutWidget0(this.view, (DynamicWidgetItem) item);
            case 1:
                return DynamicWidgetsRecyclerView.access$onRemoveShortcutWidget1(this.view, (DynamicWidgetItem) item);
            case 2:
                return DynamicWidgetsRecyclerView.access$onRemoveShortcutWidget2(this.view, (DynamicWidgetItem) item);
            case 3:
                return DynamicWidgetsRecyclerView.access$onRemoveBreakdownCategory(this.view, (DynamicWidgetItem) item);
            case 4:
                return DynamicWidgetsRecyclerView.access$onRemoveMitaNexTile(this.view, (DynamicWidgetItem) item);
            case 5:
                return DynamicWidgetsRecyclerView.access$onRemoveActualEnergyDayTile(this.view, (DynamicWidgetItem) item);
            case 6:
                return DynamicWidgetsRecyclerView.access$onRemoveShortcutWidget6(this.view, (DynamicWidgetItem) item);
            case 7:
                return DynamicWidgetsRecyclerView.access$onRemoveActualEnergyPointerTile(this.view, (DynamicWidgetItem) item);
            case 8:
                return DynamicWidgetsRecyclerView.access$onRemoveEnergyRadar(this.view, (DynamicWidgetItem) item);
            case 9:
                return DynamicWidgetsRecyclerView.access$onRemoveBreakdownOverviewTile(this.view, (DynamicWidgetItem) item);
            case 10:
                return DynamicWidgetsRecyclerView.access$onRemoveActualEnergyGraphTile(this.view, (DynamicWidgetItem) item);
            // Variant 11 and every value above 10 or below 0 remove through the eleventh shortcut
            // widget handler.
            default:
                return DynamicWidgetsRecyclerView.access$onRemoveShortcutWidget11(this.view, (DynamicWidgetItem) item);
        }
    }
}
