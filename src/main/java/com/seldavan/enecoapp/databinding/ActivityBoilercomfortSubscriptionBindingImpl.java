/*
 * Concrete binding for activity_boilercomfort_subscription. mapBindings fills a 6-slot array, with
 * the root at slot 0 and the ids at 1 to 5 from sViewsWithIds, and the private constructor casts
 * each slot for the parent. A single dirty flag drives the rebind cycle: invalidateAll sets it and
 * executeBindings clears it, writing nothing to the views because the layout has no expressions.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBoilercomfortSubscriptionBindingImpl extends ActivityBoilercomfortSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 and slot 0 is the root, so the array passed to mapBindings has length
     * 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.header, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.sections, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.loaderLayout, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.summary, 5);
    }

    public ActivityBoilercomfortSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order: loaderLayout comes from bindings[4], while
     * sections comes from bindings[3].
     */
    private ActivityBoilercomfortSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionSummaryView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Resets the root's plain tag and stores this binding on the root, then schedules the
        // first pass.
        this.container.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so nothing here ever triggers a rebind.
     */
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
