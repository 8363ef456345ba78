/*
 * Binds the promotion offer layout, which has no variables or expressions, so the class only
 * locates its views and keeps the dirty-flag bookkeeping. The constructor uses mapBindings to fill
 * seventeen slots: slot 0 is the root, cast to NestedScrollView, and slots 1 to 16 are the views
 * listed in sViewsWithIds. It then hands these slots to the parent constructor. invalidateAll sets
 * the one dirty flag and asks for a rebind. executeBindings only clears that flag, because there
 * is nothing to write into the views.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AccurateWidthTextView;
import com.google.android.material.textview.MaterialTextView;

public class ViewPromotionOfferBindingImpl extends ViewPromotionOfferBinding  {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, which is why the array size passed below is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.promotion, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.bullets, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.footer_primary, 8);
        sViewsWithIds.put(R.id.footer_secondary, 9);
        sViewsWithIds.put(R.id.footer_tertiary, 10);
        sViewsWithIds.put(R.id.content_bottom_container, 11);
        sViewsWithIds.put(R.id.skip_button, 12);
        sViewsWithIds.put(R.id.skip_button_text, 13);
        sViewsWithIds.put(R.id.bottom_barrier, 14);
        sViewsWithIds.put(R.id.choose_button, 15);
        sViewsWithIds.put(R.id.more_info_button, 16);
    }

    public ViewPromotionOfferBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 17 is the root plus the sixteen id entries above. The filled array goes to the private
        // constructor.
        this(bindings, root, mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewPromotionOfferBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 0 means no observable fields are watched. The slots are passed in the parent
        // constructor's parameter order, not in slot order; for example, slot 14, the Barrier,
        // comes first.
        super(bindings, root, 0
            , (Barrier) bindingComponents[14]
            , (LinearLayoutCompat) bindingComponents[6]
            , (CardView) bindingComponents[1]
            , (AccurateWidthTextView) bindingComponents[15]
            , (ConstraintLayout) bindingComponents[11]
            , (LinearLayoutCompat) bindingComponents[7]
            , (MaterialTextView) bindingComponents[8]
            , (MaterialTextView) bindingComponents[9]
            , (MaterialTextView) bindingComponents[10]
            , (MaterialTextView) bindingComponents[3]
            , (NestedScrollView) bindingComponents[0]
            , (ImageView) bindingComponents[2]
            , (MaterialTextView) bindingComponents[16]
            , (MaterialTextView) bindingComponents[4]
            , (LinearLayoutCompat) bindingComponents[12]
            , (MaterialTextView) bindingComponents[13]
            , (MaterialTextView) bindingComponents[5]
            );
        this.holder.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it maps to no expression. Setting it makes
                // hasPendingBindings return true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered here, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
