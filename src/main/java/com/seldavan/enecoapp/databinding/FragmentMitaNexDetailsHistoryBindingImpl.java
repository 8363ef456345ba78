/*
 * Concrete binding for the details-history layout. Its constructor maps the root ScrollView to
 * slot 0 and the history list to slot 1, passes the list up to the superclass and requests a first
 * binding pass. With no variables or observed fields, executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class FragmentMitaNexDetailsHistoryBindingImpl extends FragmentMitaNexDetailsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds a single entry, history_list to slot 1, so mapBindings is asked for two slots with
        // the root taking slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history_list, 1);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;

    public FragmentMitaNexDetailsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMitaNexDetailsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView) bindings[1]
            );
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag links root to this binding.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 and requesting a rebind keeps hasPendingBindings true
                // until executeBindings resets the flag to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
