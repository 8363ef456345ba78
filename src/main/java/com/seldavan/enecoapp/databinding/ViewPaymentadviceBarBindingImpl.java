/*
 * Concrete binding for the bar layout. The public constructor lets mapBindings fill a five-slot
 * array, with slot 0 holding the RelativeLayout root and slots 1 to 4 holding the views listed in
 * sViewsWithIds, then hands them to the base constructor with zero observed fields. setViewModel
 * only stores the model, and onFieldChange always returns false. mDirtyFlags just records whether
 * a pass is pending, and executeBindings clears it.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewPaymentadviceBarBindingImpl extends ViewPaymentadviceBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value for each id is the array slot that mapBindings fills with that view. The casts
        // in the private constructor read the same slots, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundBar, 1);
        sViewsWithIds.put(R.id.frontBar, 2);
        sViewsWithIds.put(R.id.bottomlayout, 3);
        sViewsWithIds.put(R.id.label, 4);
    }

    /**
     * Starts as -1L, with all bits set, so hasPendingBindings reports true before any
     * executeBindings run.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentadviceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPaymentadviceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.BudgetBarView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.BudgetBarView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.root.setTag(null);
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
        // Only variable id 12 is handled; any other id returns false and leaves the binding
        // untouched.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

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
}
