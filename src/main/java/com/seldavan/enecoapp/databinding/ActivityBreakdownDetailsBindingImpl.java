/*
 * Concrete binding for a layout that has view ids but no binding expressions or variables. The
 * constructor asks mapBindings for a 16-slot array, where slot 0 is the root and slots 1 to 15 are
 * the views listed in sViewsWithIds. It then casts each slot to the type the parent constructor
 * expects. invalidateAll, hasPendingBindings and executeBindings share the dirty-flag field and
 * all use it under the object's lock. invalidateAll raises the flag and requests a rebind, and
 * executeBindings only lowers it, because there are no values to push to views.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBreakdownDetailsBindingImpl extends ActivityBreakdownDetailsBinding  {

    /**
     * Stays null, so mapBindings is given no included-layout descriptions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot numbers must match the
        // indexes read in the private constructor. For example, R.id.category goes to slot 12,
        // which is cast to MaterialTextView and passed as category.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.scrollview, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.contentHolder, 2);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.close, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.date, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.gasUsage, 5);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.electricityUsage, 6);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.pieChartHolder, 7);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.pieChart, 8);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.chartCategory, 9);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.chartCategoryTotal, 10);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.usageHolder, 11);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.category, 12);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.rowView, 13);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.compareOtherHouseholds, 14);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.compareLastMonth, 15);
    }

    public ActivityBreakdownDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen registered ids, so every slot number in
        // sViewsWithIds must be below 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBreakdownDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.seldavan.enecoapp.common.views.CompareToOtherView) bindings[15]
            , (com.seldavan.enecoapp.common.views.CompareToOtherView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[6]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[5]
            , (com.seldavan.enecoapp.common.views.charts.pie.PieChart) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.seldavan.enecoapp.consumption.informationcard.UsageInformationRowView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag on the root container before setRootTag records this binding against the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag at the start, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later, after the flag has been set inside the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag: the layout binds no expressions, so there is nothing to write
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
