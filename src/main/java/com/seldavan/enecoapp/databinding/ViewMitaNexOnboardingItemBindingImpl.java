/*
 * Implements the onboarding item binding, which has no data variables. The constructor maps three
 * views from the root, keeps the FrameLayout root at index 0, passes the card (index 1) and text
 * (index 2) to the parent, and then calls invalidateAll. executeBindings only takes and clears the
 * dirty flag, because nothing is bound; the flag still decides what hasPendingBindings reports.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMitaNexOnboardingItemBindingImpl extends ViewMitaNexOnboardingItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both children are found by id at indices 1 and 2, so the array size of 3 in the
        // constructor must stay above the largest index.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.card, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.text, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ViewMitaNexOnboardingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexOnboardingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root is kept privately; the card and text views are exposed through the parent's
        // public fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in this binding.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
