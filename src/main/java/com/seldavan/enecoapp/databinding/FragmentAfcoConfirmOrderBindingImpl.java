/*
 * Binds the confirm-order fragment layout by locating its views once at construction and handing
 * them to the superclass as fixed references; there are no data expressions to evaluate. The
 * static id table gives each view id a slot, mapBindings fills an array of that size from the
 * inflated tree, and the private constructor casts each slot into a superclass field. The dirty
 * flags are the only shared state, and they are read and written under the instance lock:
 * invalidateAll sets them and requests a rebind, and executeBindings only clears them.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class FragmentAfcoConfirmOrderBindingImpl extends FragmentAfcoConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * slots run from 1 to 19, and a new view needs the next free slot and a larger array size in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.holder, 5);
        sViewsWithIds.put(R.id.confirmTitle, 6);
        sViewsWithIds.put(R.id.checkText, 7);
        sViewsWithIds.put(R.id.personalDetails, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.itemlayout, 10);
        sViewsWithIds.put(R.id.items, 11);
        sViewsWithIds.put(R.id.contractStartDate, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.totalsView, 14);
        sViewsWithIds.put(R.id.termsAndConditionsContainer, 15);
        sViewsWithIds.put(R.id.termsAndConditions, 16);
        sViewsWithIds.put(R.id.errorText, 17);
        sViewsWithIds.put(R.id.placeOrder, 18);
        sViewsWithIds.put(R.id.placeOrderLoader, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAfcoConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 20 is the root's slot 0 plus the 19 id slots; it must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAfcoConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing here is observed. Each cast
        // takes the slot the id table assigned, e.g. bindings[2] is R.id.appbar and bindings[7] is
        // R.id.checkText. The arguments follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.seldavan.enecoapp.afco.confirmorder.AfcoConfimOrderPersonalDetailsView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderTotalsView) bindings[14]
            );
        // Slot 0 is the root RelativeLayout. It is not passed to the superclass, so it is kept in
        // this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones, because instance
        // initializers run right after super returns. This call narrows them to the single 0x1 bit
        // and schedules a rebind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, and
            // hasPendingBindings then turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
