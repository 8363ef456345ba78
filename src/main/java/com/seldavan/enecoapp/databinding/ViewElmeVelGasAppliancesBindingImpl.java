/*
 * Binding implementation for the gas-appliances layout that also manages one included layout,
 * view_item_selector, exposed as noGas. The constructor maps six slots (the root, an inner
 * LinearLayout, the include and three views with ids), registers noGas as contained and calls
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to noGas, so the pair stays in step. A change reported by noGas sets dirty bit 0x1,
 * but executeBindings only clears the flags and executes noGas.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ViewElmeVelGasAppliancesBindingImpl extends ViewElmeVelGasAppliancesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the bindings array. Only slot 1, the LinearLayout, contains an include,
        // and that include is placed in slot 2 of the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.layouts[1] = new String[]{"view_item_selector"};
        {
    final int _idx = 1;
        sIncludes.indexes[_idx] = new int[]{2};
        sIncludes.layoutIds[_idx] = new int[]{com.seldavan.enecoapp.R.layout.view_item_selector};
    }

        // Slots 3 to 5 follow the include slot: formLayout is 3, numberOfPersons 4 and
        // gasAppliances 5. The casts in the constructor rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.formLayout, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.numberOfPersons, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.gasAppliances, 5);
    }
    private final android.widget.LinearLayout mboundView1;

    public ViewElmeVelGasAppliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewElmeVelGasAppliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the only observed field, and onFieldChange treats it as
        // the included noGas binding.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.form.FormLayout) bindings[3]
            , (com.seldavan.enecoapp.common.views.FastItemSelector) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.seldavan.enecoapp.databinding.ViewItemSelectorBinding) bindings[2]
            , (com.seldavan.enecoapp.common.views.FastItemSelector) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        // Marks noGas as contained by this binding before invalidateAll runs; invalidateAll then
        // invalidates noGas as well.
        setContainedBinding(this.noGas);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; bit 0x1 is set by noGas changes.
                mDirtyFlags = 0x4L;
        }
        noGas.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits can still report pending work while the included binding is
        // dirty.
        if (noGas.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        noGas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoGas((com.seldavan.enecoapp.databinding.ViewItemSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoGas(com.seldavan.enecoapp.databinding.ViewItemSelectorBinding NoGas, int fieldId) {
        // Only field id 0 is acted on. Any other field id returns false and sets no dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(noGas);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
