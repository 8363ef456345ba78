/*
 * Binds the advance-payment slider layout to typed fields. A static table maps three view ids to
 * slots in the bindings array that mapBindings fills from the root. The private constructor casts
 * those slots into the slider, advice tooltip and current tooltip passed to the superclass. There
 * are no variables or observed fields, so the only binding state is one dirty-flag word.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings just clears it.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ViewAdvancepaymentSliderBindingImpl extends ViewAdvancepaymentSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor; slot 0 is
        // kept for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentTooltip, 1);
        sViewsWithIds.put(R.id.advancePaymentSlider, 2);
        sViewsWithIds.put(R.id.adviceTooltip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAdvancepaymentSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAdvancepaymentSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentRecyclerView) bindings[2]
            , (com.seldavan.enecoapp.selfservice.advancepayment.AdviceTooltipView) bindings[3]
            , (com.seldavan.enecoapp.selfservice.advancepayment.CurrentTooltipView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at the end of construction makes the first rebind run once the
        // views are in place.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, and nothing is stored.
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
