/*
 * Holds the views of a row layout for data binding. The constructor maps the inflated tree into a
 * three-slot array and passes the key and value views to the superclass in that order. It keeps
 * the LinearLayout root and marks the binding dirty. A single dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Nothing is bound, so rebinding leaves the views as they are.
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

public class ViewBoilercomfortMaintentanceTextRowBindingImpl extends ViewBoilercomfortMaintentanceTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so key is mapped to slot 1 and value to slot 2.
        sViewsWithIds.put(R.id.key, 1);
        sViewsWithIds.put(R.id.value, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewBoilercomfortMaintentanceTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the tree under root before the private constructor
        // receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBoilercomfortMaintentanceTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes key before value, and the slots above match that order: bindings[1]
        // is key and bindings[2] is value. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's leftover tag once the LinearLayout is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so a first pass is pending and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This synchronized block and the matching ones in the methods below serialize
                // access to mDirtyFlags.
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
        // There are no variable fields, so any id is reported as accepted and the value is
        // discarded.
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
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
