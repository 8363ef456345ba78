/*
 * Builds the concrete binding for the check-order layout by mapping view ids to slots in an array
 * and passing each slot, cast to its view type, to the superclass constructor. The static table
 * gives the nineteen views slots 1 to 19, and mapBindings fills a 20-slot array with the root
 * RelativeLayout at slot 0. The layout has no binding variables or expressions, so the only
 * binding state is one dirty bit. invalidateAll sets that bit and requests a rebind, and
 * executeBindings only clears it. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class FragmentAfcoCheckOrderBindingImpl extends FragmentAfcoCheckOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array that mapBindings fills. Slot 0 is reserved for
        // the root view, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.holder, 5);
        sViewsWithIds.put(R.id.checkTitle, 6);
        sViewsWithIds.put(R.id.shortText, 7);
        sViewsWithIds.put(R.id.productAddressInfo, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.extendedText, 10);
        sViewsWithIds.put(R.id.productAddressInfoExtended, 11);
        sViewsWithIds.put(R.id.arrow2, 12);
        sViewsWithIds.put(R.id.changeChoice, 13);
        sViewsWithIds.put(R.id.productItems, 14);
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.totalsView, 16);
        sViewsWithIds.put(R.id.message, 17);
        sViewsWithIds.put(R.id.promotionView, 18);
        sViewsWithIds.put(R.id.next, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAfcoCheckOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, slots 0 to 19: the root plus the nineteen views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAfcoCheckOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the table above. For example, R.id.appbar maps to 2, so
        // bindings[2] is cast to AppBarLayout. A mismatch would fail with ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.seldavan.enecoapp.common.views.ArrowView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderPromotionView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderTotalsView) bindings[16]
            );
        // Slot 0 holds the layout's root, which mapBindings puts there regardless of the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag after lookup; setRootTag then stores this binding on the root, so
        // a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, as the flag mapping below shows.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on the next frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings.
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
            // With no expressions to evaluate, clearing the flags is all that is needed to mark
            // the bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
