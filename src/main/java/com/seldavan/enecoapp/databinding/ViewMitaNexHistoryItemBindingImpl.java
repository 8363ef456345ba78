/*
 * Concrete binding for the history item layout; it only wires up views and carries no data. The
 * constructor has `mapBindings` walk the inflated tree into a 7-slot array, passes slots 1 to 6 to
 * the parent's public fields, and keeps slot 0, the `MaterialCardView` root, privately. It then
 * requests a first pass. No variable or observable field exists, so `executeBindings` writes
 * nothing into the views. The only shared state is `mDirtyFlags`, read and written while
 * synchronized on the instance: `invalidateAll` sets it and `executeBindings` clears it.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.card.MaterialCardView;

public class ViewMitaNexHistoryItemBindingImpl extends ViewMitaNexHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // occupy 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.item_holder, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.usage, 4);
        sViewsWithIds.put(R.id.collapse_chevron, 5);
        sViewsWithIds.put(R.id.moments_list, 6);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public ViewMitaNexHistoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: highest slot 6 plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast reads the slot that `sViewsWithIds`
        // gave that id, e.g. `collapse_chevron` is 5, so the argument order and the table must
        // change together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view once the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. `requestRebind` then schedules
                // `executeBindings`.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's `invalidateAll` until `executeBindings` zeroes the
            // flags.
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
        // Nothing here is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables, a pass only resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
