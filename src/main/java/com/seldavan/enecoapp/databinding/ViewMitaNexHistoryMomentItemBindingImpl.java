/*
 * Concrete binding for the history moment layout that holds view references without writing data
 * into them. The constructor has `mapBindings` place the tree's views into a 5-slot array, passes
 * slots 1 to 4 to the parent fields, and keeps slot 0, the `ConstraintLayout` root, privately. It
 * then calls `invalidateAll`. `mDirtyFlags` is the only mutable state, guarded by synchronizing on
 * the instance. `invalidateAll` sets it, `hasPendingBindings` reads it, and `executeBindings`
 * clears it; no view is touched along the way.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewMitaNexHistoryMomentItemBindingImpl extends ViewMitaNexHistoryMomentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids are numbered from 1: `day` 1, `time` 2, `usage`
        // 3, `edit_button` 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.usage, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMitaNexHistoryMomentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots means the root plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexHistoryMomentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `editButton` comes from slot 4 although it is the second argument, so the constructor
        // order and the table's slot numbers are matched one by one.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then this binding is stored on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 overwrites whatever flags were set before the rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction and the first `executeBindings`, since the constructor's
            // `invalidateAll` sets bit 0.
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
        // Without observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty state, because no expression writes to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
