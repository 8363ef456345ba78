/*
 * Concrete binding for the active body layout. mapBindings walks the inflated hierarchy once and
 * puts the root into slot 0. Every view whose id is listed in sViewsWithIds goes into the slot
 * given there. The private constructor hands those slots to the base class as typed views.
 * mDirtyFlags marks a pending binding pass: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. executeBindings updates no view, so the view model is only stored.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class FragmentMitaNexDashboardActiveBodyBindingImpl extends FragmentMitaNexDashboardActiveBodyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 12 because slot 0 holds the root layout. That gives the 13 slots
     * requested from mapBindings below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.remaining_hours, 1);
        sViewsWithIds.put(R.id.next_moment_title, 2);
        sViewsWithIds.put(R.id.edit_moments, 3);
        sViewsWithIds.put(R.id.next_moment, 4);
        sViewsWithIds.put(R.id.how_it_works_tile, 5);
        sViewsWithIds.put(R.id.tips_tile, 6);
        sViewsWithIds.put(R.id.settings_header, 7);
        sViewsWithIds.put(R.id.push_notification_image, 8);
        sViewsWithIds.put(R.id.push_notification_button, 9);
        sViewsWithIds.put(R.id.add_to_calendar_image, 10);
        sViewsWithIds.put(R.id.add_to_calendar_button, 11);
        sViewsWithIds.put(R.id.settings_manage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMitaNexDashboardActiveBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by its id. For example, bindings[11] is the view with id
     * add_to_calendar_button and becomes addToCalendarButton. The 0 before the views means no
     * observable fields are tracked, which matches onFieldChange returning false.
     */
    private FragmentMitaNexDashboardActiveBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexDashboardTile) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexRemainingHours) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexDashboardSettingsView) bindings[12]
            , (com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexDashboardTile) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then links the root to this binding so a later
        // bind on that view finds it, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 as the only dirty bit, then asks the base class to schedule executeBindings. The
     * lock pairs with the locked reads in hasPendingBindings and executeBindings.
     */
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

    /**
     * Only variable id 12 reaches setViewModel. Every other id returns false, meaning the variable
     * is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the view model
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returning false tells the base class that no tracked field change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, so hasPendingBindings reports false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
