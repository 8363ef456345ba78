/*
 * Binds the electrical-appliances layout. It maps the root scroll view, the form layout and the
 * appliance selector into the base class fields, and accepts an ElmeVelViewModel under variable id
 * 12. No view property is driven from the model: executeBindings only clears the dirty flags, so a
 * binding pass leaves the views unchanged.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

public class ViewElmeVelElectricalAppliancesBindingImpl extends ViewElmeVelElectricalAppliancesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array built by mapBindings. Slot 0 is the root, so the ids use 1
        // and 2, and the array size passed below is 3.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.formLayout, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.electricAppliances, 2);
    }

    public ViewElmeVelElectricalAppliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewElmeVelElectricalAppliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldavan.enecoapp.common.views.FastItemSelector) bindings[2]
            , (com.seldavan.enecoapp.common.form.FormLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the root's tag once it has been mapped into the bindings array; setRootTag then
        // attaches this binding to the root view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces the all-ones starting value when the
                // constructor calls this method.
                mDirtyFlags = 0x2L;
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
        // Only stores the model. No dirty bit is set and no rebind is requested, so a later model
        // change alters no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing is ever
        // marked dirty here.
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
