/*
 * Holds the two text views of a promotion layout for data binding. The constructor maps the tree
 * into a three-slot array, hands body and header to the superclass, keeps the LinearLayout root
 * and marks the binding dirty. A single dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No variables
 * are bound.
 */
package com.seldavan.enecoapp.databinding;


import com.seldavan.enecoapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCheckOrderPromotionBindingImpl extends ViewCheckOrderPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the header is at 1 and the body at 2.
        sViewsWithIds.put(R.id.promotionHeader, 1);
        sViewsWithIds.put(R.id.promotionBody, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewCheckOrderPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the two mapped views into an array of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCheckOrderPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes promotionBody first. bindings[2], the body, fills that parameter,
        // and bindings[1], the header, fills promotionHeader. Swapping them would put the header
        // view in the body field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's leftover tag once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent invalidateAll is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so true is returned for every id and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
