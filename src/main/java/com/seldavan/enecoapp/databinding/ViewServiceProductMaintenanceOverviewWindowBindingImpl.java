/*
 * Links a card layout's views to typed fields on the superclass: fifteen views are found by id,
 * and the card itself is the root. The public constructor walks the inflated tree once with
 * mapBindings. The private one casts each array slot, passes the views up, tags the root and marks
 * the binding dirty. The layout has no variables or observed fields, so a binding pass only clears
 * the dirty flag. invalidateAll sets that flag, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewServiceProductMaintenanceOverviewWindowBindingImpl extends ViewServiceProductMaintenanceOverviewWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 15 in the bindings array; slot 0 is kept for the
        // root card.
        sViewsWithIds.put(R.id.maintenance_container, 1);
        sViewsWithIds.put(R.id.maintenance_window_container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.plan_button, 7);
        sViewsWithIds.put(R.id.planned_container, 8);
        sViewsWithIds.put(R.id.change_moment_title, 9);
        sViewsWithIds.put(R.id.change_moment_body, 10);
        sViewsWithIds.put(R.id.change_moment_link, 11);
        sViewsWithIds.put(R.id.change_moment_impede_title, 12);
        sViewsWithIds.put(R.id.change_moment_impede_body, 13);
        sViewsWithIds.put(R.id.expand_section, 14);
        sViewsWithIds.put(R.id.chevron, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewServiceProductMaintenanceOverviewWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers slot 0 plus the fifteen id slots, up to 15 (chevron).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewServiceProductMaintenanceOverviewWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in alphabetical order of their ids, not in slot order: body (slot 6) first,
        // chevron (slot 15) seventh and title (slot 5) last. Each cast and position must match the
        // superclass constructor. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root's tag was already read to place it in slot 0, so clearing it frees the tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind of the same view returns it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones and drops to this single bit until executeBindings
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because the class holds no variable
            // fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a pass only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
