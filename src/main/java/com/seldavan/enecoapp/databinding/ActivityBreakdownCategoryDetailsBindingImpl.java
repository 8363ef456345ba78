/*
 * Concrete binding for the category details layout. It looks up eleven views by id, plus the
 * RelativeLayout root, and passes them in the order the base constructor expects. There are no
 * variables and no observed values. The dirty bit set by invalidateAll only makes
 * hasPendingBindings return true until executeBindings clears it, and no view is written.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityBreakdownCategoryDetailsBindingImpl extends ActivityBreakdownCategoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarHolder, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.contentHolder, 4);
        sViewsWithIds.put(R.id.breakdownCategory, 5);
        sViewsWithIds.put(R.id.breakdownComparisonTooltipView, 6);
        sViewsWithIds.put(R.id.graphView, 7);
        sViewsWithIds.put(R.id.graphLegend, 8);
        sViewsWithIds.put(R.id.graphLoaderView, 9);
        sViewsWithIds.put(R.id.savingsWidget, 10);
        sViewsWithIds.put(R.id.periodSelector, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // View Binding State
    private long mDirtyFlags = -1L;

    public ActivityBreakdownCategoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBreakdownCategoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. For
        // example, slot 5 goes first as breakdownCategory, and slot 1 goes last as toolbarHolder.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownComparisonTooltipView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.seldavan.enecoapp.common.views.charts.regular.legend.GraphLegendHolder) bindings[8]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[9]
            , (com.seldavan.enecoapp.common.views.charts.regular.GraphView) bindings[7]
            , (com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownDetailsPeriodSelector) bindings[11]
            , (com.seldavan.enecoapp.breakdown.savings.SavingsWidget) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root stays private and its tag is cleared after matching.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It marks a pending pass with nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No value is registered, so a field change never asks for a rebind.
        return false;
    }




    @Override
    public void executeBindings() {
        // Resetting the flag is all this pass does, and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
