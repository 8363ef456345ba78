/*
 * Concrete binding for the building form. The public constructor has mapBindings walk the view
 * tree into a five-slot array using sViewsWithIds. The private constructor casts those slots into
 * the parent's fields, and slot 0 is the FormLayout root. setVariable routes variable id 12 to
 * setViewModel, which only stores the model. executeBindings writes nothing to the views, so each
 * binding pass just clears the dirty flags.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewElmeVelBuildingBindingImpl extends ViewElmeVelBuildingBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 4 to the scroll view and the three spinners; slot 0 is reserved for the
     * root, hence the array size of 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.buildingType, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.constructionYear, 4);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2; access is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ViewElmeVelBuildingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewElmeVelBuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem) bindings[3]
            , (com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem) bindings[2]
            , (com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem) bindings[4]
            , (com.seldavan.enecoapp.common.form.FormLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // formLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // links the root to this binding.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12 is accepted: setVariable(12, model) stores the model and returns
        // true, while setVariable(5, x) changes nothing and returns false.
        if (12 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 12.
            setViewModel((com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel ViewModel) {
        // Stores the field only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only resets the flags, making
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
