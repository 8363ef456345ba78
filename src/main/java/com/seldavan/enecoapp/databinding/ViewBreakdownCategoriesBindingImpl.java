/*
 * Implements the categories binding for a layout with several top-level views. It maps four root
 * views into a four-slot array, passes them to the base fields, and uses the first root as the
 * binding's root. The view model can be set by ID or directly, but executeBindings only clears
 * dirty flags, so setting it changes no view.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel;

public class ViewBreakdownCategoriesBindingImpl extends ViewBreakdownCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of roots rather than one root, which is how the library represents a layout
     * whose top level holds more than one view.
     */
    public ViewBreakdownCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With no ID table, mapBindings fills the four slots from the views' layout tags. Slot 0
        // becomes topConsumer, 1 groupText, 2 categories and 3 breakdownLoader.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewBreakdownCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.seldavan.enecoapp.breakdown.view.BreakdownLoader) bindings[3]
            , (com.seldavan.enecoapp.breakdown.view.BreakdownCategoryList) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.seldavan.enecoapp.breakdown.view.UsageTopConsumerView) bindings[0]
            );
        // The tags used to locate the views are cleared once mapped, and setRootTag then links
        // every root in the array to this binding.
        this.breakdownLoader.setTag(null);
        this.categories.setTag(null);
        this.groupText.setTag(null);
        this.topConsumer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with the 0x2 bit; requestRebind schedules
                // executeBindings, which resets all flags to zero.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable ID 12 is accepted and routed through setViewModel; any other ID returns
        // false so the caller knows it was not handled. A value of another type fails in the cast.
        if (12 == variableId) {
            setViewModel((BreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BreakdownViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
