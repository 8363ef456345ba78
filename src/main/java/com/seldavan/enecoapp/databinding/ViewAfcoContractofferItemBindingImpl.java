/*
 * Implements the contract-offer item binding, whose whole layout is one MaterialTextView root. A
 * 64-bit dirty mask records what needs rebinding: attributedText changes set bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the mask under the object lock, then
 * applies the text through BindingsKt.setAttributedText. Setters and invalidation only request a
 * rebind; the view itself changes when executeBindings runs.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.google.android.material.textview.MaterialTextView;

public class ViewAfcoContractofferItemBindingImpl extends ViewAfcoContractofferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final MaterialTextView mboundView0;
    /**
     * Starts with every bit set, so a binding is reported as pending even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewAfcoContractofferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root at index 0; both lookup tables are null, so
        // there are no included layouts or extra views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewAfcoContractofferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialTextView) bindings[0];
        // The mapping tag is cleared from the text view, and setRootTag then links the root view
        // to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes the current attributedText to the
        // view even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the attributedText variable
        if (2 == variableId) {
            setAttributedText((com.seldavan.enecoapp.shared.common.util.AttributedText) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttributedText(@Nullable AttributedText mAttributedText) {
        this.mAttributedText = mAttributedText;
        synchronized (this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so both reasons survive until the
            // next executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 this binding observes no fields, so only the
        // setter or invalidateAll lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable dereferences
        com.seldavan.enecoapp.shared.common.util.AttributedText attributedText = mAttributedText;

        // The 0x3 mask covers both dirty bits; after invalidateAll the mask is 2 and 2 & 3 = 2, so
        // the text is set, and once a pass clears the mask to 0, nothing is rebound until a setter
        // or invalidation runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingsKt.setAttributedText(this.mboundView0, attributedText);
        }
    }

}
