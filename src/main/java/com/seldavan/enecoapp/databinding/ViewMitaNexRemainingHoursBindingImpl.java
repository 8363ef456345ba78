/*
 * Implements the remaining-hours binding, which has no data variables. The constructor maps six
 * views from the root and keeps the LinearLayout root at index 0. It passes the five id-mapped
 * children to the parent and then calls invalidateAll. executeBindings only takes and clears the
 * single dirty flag, since no view value depends on data.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMitaNexRemainingHoursBindingImpl extends ViewMitaNexRemainingHoursBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 5 are taken by these ids. The constructor passes them in the parent's
        // parameter order, not in index order: details button 4, details image 5, progress 2,
        // title 1, used label 3.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.title, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.progress, 2);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.used_label, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.details_button, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.details_image, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ViewMitaNexRemainingHoursBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 must stay above the largest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexRemainingHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The root is held privately; only the five children are public.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here.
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
            // No view is bound, so clearing the flag is all this pass does.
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
