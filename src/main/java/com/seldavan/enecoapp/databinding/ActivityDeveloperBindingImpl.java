/*
 * Concrete binding for activity_developer that locates each view once and then keeps no bound
 * variables. A static table gives each view ID a slot index. The public constructor has
 * mapBindings walk the root and fill a 25-slot array, with slot 0 for the NestedScrollView root
 * and slots 1 to 24 from the table. The private constructor casts those slots into the superclass
 * fields. The dirty flag is the only mutable state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the array that mapBindings fills; each index must be unique and
     * below the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.environment, 3);
        sViewsWithIds.put(R.id.environmentSpinner, 4);
        sViewsWithIds.put(R.id.mockSettings, 5);
        sViewsWithIds.put(R.id.innerContainer, 6);
        sViewsWithIds.put(R.id.features, 7);
        sViewsWithIds.put(R.id.featureToggleContainer, 8);
        sViewsWithIds.put(R.id.composeComponents, 9);
        sViewsWithIds.put(R.id.flushCache, 10);
        sViewsWithIds.put(R.id.remoteFeatureToggles, 11);
        sViewsWithIds.put(R.id.directAccess, 12);
        sViewsWithIds.put(R.id.connectivityButton, 13);
        sViewsWithIds.put(R.id.fcm, 14);
        sViewsWithIds.put(R.id.pushToken, 15);
        // This ID's view lands in slot 16, which the constructor hands to the mitaNexNotification
        // field.
        sViewsWithIds.put(R.id.happy_power_notification, 16);
        sViewsWithIds.put(R.id.sendHPNotificationButton, 17);
        sViewsWithIds.put(R.id.sendSHNotificationButton, 18);
        sViewsWithIds.put(R.id.sendCyneviaNotificationButton, 19);
        sViewsWithIds.put(R.id.resetCampaignButton, 20);
        sViewsWithIds.put(R.id.scheduledReminders, 21);
        sViewsWithIds.put(R.id.reminders, 22);
        sViewsWithIds.put(R.id.remoteLinks, 23);
        sViewsWithIds.put(R.id.links, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Size 25 is the root plus the 24 table entries, since the highest index used is 24; adding an
     * entry at 25 would need this size raised to 26.
     */
    public ActivityDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that the superclass parameter at that position expects, for example
     * composeComponents takes slot 9 and toolbar takes slot 2.
     */
    private ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields because the layout declares nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (com.seldavan.enecoapp.more.MenuItemView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag that marked the root for mapBindings, so the tag is not left on the live
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups of a binding for that view return
        // this instance.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a first pass, which clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, because a rebind pass may run on
        // another thread from the caller of invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, which is true from invalidateAll until
            // executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, yet every variable ID is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
