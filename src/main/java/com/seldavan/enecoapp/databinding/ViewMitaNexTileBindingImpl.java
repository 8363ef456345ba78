/*
 * Implements the tile binding, which has no data variables. The constructor maps six views from
 * the root, keeps the ConstraintLayout root at index 0 and passes the five id-mapped children to
 * the parent, then calls invalidateAll. executeBindings only takes and clears the single dirty
 * flag, because no view depends on a bound value.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMitaNexTileBindingImpl extends ViewMitaNexTileBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids occupy indices 1 to 5. The constructor reorders them into the parent's parameters:
        // date 2, hours 4, hours label 5, progress 3, title 1.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.title, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.date, 2);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.progress, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.hours, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.hours_label, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ViewMitaNexTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 must exceed the largest mapped index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The root stays private; only the five children are public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Clearing the flag is the whole pass, which makes hasPendingBindings return false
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
