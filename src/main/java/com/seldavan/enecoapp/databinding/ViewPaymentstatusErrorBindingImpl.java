/*
 * Concrete binding for the payment status error layout: it finds the four views once, when
 * constructed, and has no variables or observed fields, so a rebind does nothing but clear the
 * dirty flag. The constructor maps views into an array, hands them to the superclass in order,
 * tags the root and then marks everything dirty.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewPaymentstatusErrorBindingImpl extends ViewPaymentstatusErrorBinding {

    /**
     * Maps view ids to array slots: icon to 1, title to 2, body to 3. The root container takes
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentstatusErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPaymentstatusErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding registers no observable.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value counts as pending.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no bound expressions, so executing only clears the flags;
            // hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
}
