/*
 * Implements the mandate binding, which has no variables and no observed fields. The constructor
 * receives an array of root views, gathers four views into indexed slots, passes root[0] to the
 * parent as the root, and requests a first bind. Its dirty-flag cycle only records whether a pass
 * is owed: invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewProfileMandateBindingImpl extends ViewProfileMandateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons get fixed slots, 2 and 3. Slot 0 is the scroll view and slot 1 is
        // the bottom layout, as the constructor's casts show.
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
    }

    public ViewProfileMandateBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // 4 is the size of the bindings array and covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileMandateBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Field count 0 means onFieldChange is never given an observed object to track.
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.bottomLayout.setTag(null);
        this.scrollView.setTag(null);
        // The whole root array is tagged, so each root view leads back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // There is nothing to bind, so clearing the flags is the whole pass and lets
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
