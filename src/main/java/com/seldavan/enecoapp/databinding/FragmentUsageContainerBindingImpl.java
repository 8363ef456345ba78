/*
 * Implements the fragment_usage_container binding for a layout that has no variables and no
 * observed fields. Its dirty-flag bookkeeping therefore holds only one "invalidate all" bit.
 * invalidateAll sets that bit and schedules a rebind, and executeBindings has nothing to apply
 * except clearing it; hasPendingBindings reports whether the bit is still set. mDirtyFlags is read
 * and written only under synchronized(this).
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentUsageContainerBindingImpl extends FragmentUsageContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings locates
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentUsageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root and fills an array of size 1. Slot 0 holds the nav host
        // FragmentContainerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentUsageContainerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 tells ViewDataBinding that there are no local observable fields to listen to.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        // This clears the tag that mapBindings used to find the view, so it is not mistaken for a
        // binding marker later.
        this.navHostFragment.setTag(null);
        // This stores the binding on the root view, which lets DataBindingUtil.getBinding return
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses. requestRebind then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and reported as set, and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the only effect is clearing the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
